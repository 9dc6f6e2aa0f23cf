/*
 * Encodes bitmaps as JPEG under an optional byte limit, and reads image files as bytes, decoding
 * and re-encoding only when the raw read fails.
 */
package com.garbefen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

public class ImageHelper {

    /**
     * limit must be non-null since it is unboxed. Quality runs 100, 90, …, 0, eleven attempts; for
     * example with a limit of 200000, if 100 gives 350000 bytes and 90 gives 180000, the 90 result
     * is returned. If even quality 0 reaches the limit, null is returned; a limit of 0 or below
     * returns the first encoding.
     */
    public static byte[] getBitmapAsByteArray(Bitmap bitmap, Long limit) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int iQuality = 100;

        // lower the JPEG quality in steps of 10 until the output fits the limit
        while(iQuality >= 0) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, iQuality, outputStream);
            // An output exactly equal to the limit is also retried at lower quality.
            if (limit > 0 && outputStream.size() >= limit) {
                iQuality -= 10;
                try {
                    outputStream.flush();
                    // Resetting drops the previous attempt's bytes, so the next size check
                    // measures only the new encoding.
                    outputStream.reset();
                } catch (IOException e) {
                    outputStream = new ByteArrayOutputStream();
                }
                continue;
            } else {
                return outputStream.toByteArray();
            }
        }
        return null;
    }

    /**
     * Raw file bytes are returned as they are; only if reading throws is the file decoded and
     * re-encoded.
     */
    public static byte[] getImageByteArrayFromImageFile(File file) {
        byte[] buffer;
        try {
            buffer = FilesKt.readBytes(file.getAbsoluteFile());
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // A limit of 0 turns off the size check, so the re-encoding is returned at quality 100.
        return getBitmapAsByteArray(bitmap, 0l);
    }
}
