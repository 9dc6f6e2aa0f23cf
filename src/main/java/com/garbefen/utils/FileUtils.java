/*
 * File helpers that go through the App singleton: one reads the MediaStore DATA column for a Uri,
 * the other encodes a bitmap as JPEG into the app cache directory using ImageHelper's size-capped
 * compression.
 */
package com.garbefen.utils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.garbefen.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class FileUtils {
    public static final String TEMP_IMAGEFILE_NAME="tempImageFile%s.jpg";

    //------------
    // public methods
    //------------
    public static String getPath(Uri uri) {
        // Only the first row's DATA column is read.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = App.getInstance().getContentResolver().query(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();

        return result;
    }

    public static File writeBitmapToCacheDir(Bitmap src, Long maxSize) {
        try {
            Date d = new Date();
            // The current epoch millis fill %s, giving for example tempImageFile1700000000000.jpg.
            String imageFileName = String.format(TEMP_IMAGEFILE_NAME, d.getTime());

            File imageFile = new File(
                    App.getInstance().getCacheDir() + File.separator + imageFileName);

            FileOutputStream fout = new FileOutputStream(imageFile);
            try {
                // ImageHelper lowers JPEG quality until the bytes fit maxSize; a maxSize of 0
                // writes quality 100.
                fout.write(ImageHelper.getBitmapAsByteArray(src, maxSize));
            } finally {
                // Closing in finally releases the stream even when write throws.
                fout.close();
            }

            return imageFile;
        } catch (IOException e) {
            System.out.println();
            return null;
        }
    }
}
