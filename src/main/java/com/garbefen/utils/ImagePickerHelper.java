/*
 * Runs an image pick from the gallery or the camera inside a retained fragment and turns the
 * result into a scaled, upright image file. pickImage or showImagePicker stores the Rx subscriber
 * or the callback, then launches the chooser built by getPickImageIntent. The camera entries in
 * that chooser write into a fixed temp file exposed through a FileProvider URI. onActivityResult
 * decodes a downsampled bitmap, rotates it by EXIF or MediaStore orientation and writes it out
 * through FileUtils. It hands the file to the callback if one is set, otherwise to the subscriber,
 * and clears whichever it used.
 */
package com.garbefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.internal.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;

import androidx.exifinterface.media.ExifInterface;

/**
 * A simple nested fragment to launch an intent to choose an image from the gallery or camera.
 */
public class ImagePickerHelper extends Fragment {

    public static final int SELECT_PICTURE_REQUEST_CODE = 10;

    public static final String TAG = "ImagePickerHelper";

    /**
     * The name is fixed, so each camera capture overwrites the previous one; the same path builds
     * the output URI and later locates the photo.
     */
    private static final String TEMP_IMAGE_NAME = "tempImage.jpg";

    /**
     * Set when the Observable from pickImage is subscribed and cleared once a result is delivered;
     * onActivityResult uses it only when no callback is set.
     */
    private Subscriber<? super File> mSubscriber;
    /**
     * Set by showImagePicker; takes precedence over mSubscriber in onActivityResult and is cleared
     * after one delivery.
     */
    private PictureSelectedCallback mCallback;
    private static final int MAX_DIMENSION_PIXELS = 1920;
    /**
     * Passed unchanged to FileUtils.writeBitmapToCacheDir; stays 0 unless newInstance sets it.
     */
    private Long sizeLimit = 0L;

    /**
     * Gate for pickImage. It is false from the moment an Observable is built until
     * onActivityResult sees this request code, so a second pickImage in between yields an empty
     * Observable. showImagePicker neither checks nor changes it.
     */
    private AtomicBoolean canShowImagePicker = new AtomicBoolean(true);

    /**
     * Initial setup.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mSubscriber, mCallback and the gate across configuration
        // changes while the external picker activity is in front.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Convenience method to instantiate a new instance of this class.
     */
    public static ImagePickerHelper newInstance(Long sizeLimit) {
        ImagePickerHelper imagePickerHelper = new ImagePickerHelper();
        imagePickerHelper.sizeLimit = sizeLimit;
        return imagePickerHelper;
    }

    public interface PictureSelectedCallback {
        void onPictureSelected(File selectedFile);

        void onError(Throwable e);
    }

    /**
     * Doubles the factor while both half dimensions, divided by it, stay at or above the request.
     * For 8000x6000 with 1000x1000 the half sizes are 4000x3000: factor 1 passes and becomes 2,
     * factor 2 passes and becomes 4, and at 4 the height gives 750 and fails, so 4 is returned.
     */
    private int calculateInSampleSize(BitmapFactory.Options options,
                                      int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap decodeBitmap(Context context, Uri uri, int factor) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder applies inSampleSize as a power of two, rounded down, so a factor of 3
        // decodes at half size.
        options.inSampleSize = factor;
        AssetFileDescriptor fileDescriptor = null;
        try {
            // A new descriptor is opened for each decode, because the bounds pass in
            // getImageResized closes its own.
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        final Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
        try {
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.getWidth();
        bitmap.getHeight();
        return bitmap;
    }

    /**
     * Decodes in two passes: first only the bounds, then the pixels with a sample size taken from
     * the more oversized side. Returns null only when the URI cannot be opened for the bounds
     * pass.
     */
    private Bitmap getImageResized(final Context context, final Uri uri) {
        Bitmap bm = null;

        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
        try {
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int bimatpHeight = options.outHeight;
        int bimatpWidth = options.outWidth;
        int maxSize = MAX_DIMENSION_PIXELS;

// calculate the scaling ratio to fit both dimensions. Let's keep the same aspect ratio.
        float scaleRatio = Math.min((float) maxSize / bimatpWidth, (float) maxSize / bimatpHeight);

        // Example: 4000x3000 gives min(0.48, 0.64) = 0.48, and 1/0.48 ≈ 2.08 rounds to 2, so
        // 2000x1500 is decoded. A 2500x1000 image gives 0.768, and 1/0.768 ≈ 1.30 rounds to 1, so
        // it is decoded at full size.
        if (scaleRatio < 1) {
            int sampleSize = Math.round(1 / scaleRatio);
            bm = decodeBitmap(context, uri, sampleSize);
        } else {
            bm = decodeBitmap(context, uri, 1);
        }

        return bm;
    }

    /**
     * Camera photos are read for their EXIF tag; gallery items are asked for the MediaStore
     * orientation column instead.
     */
    private int getRotation(Context ctx, Uri selectedImageUri, boolean isCamera) {
        if (isCamera) {
            return getRotationFromCamera(ctx, selectedImageUri);
        } else {
            return getRotationFromGallery(ctx, selectedImageUri);
        }
    }

    /**
     * Maps the EXIF Orientation tag to clockwise degrees. Any other tag value, including the
     * mirrored ones, and any exception yield 0.
     */
    private int getRotationFromCamera(Context context, Uri imageFile) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageFile, null);
            AssetFileDescriptor fileDescriptor = context.getContentResolver().openAssetFileDescriptor(imageFile, "r");
            InputStream inputStream = fileDescriptor.createInputStream();
            ExifInterface exif;
            try {
                exif = new ExifInterface(inputStream);
            } finally {
                inputStream.close();
            }

            int orientation = exif.getAttributeInt("Orientation", 1);

            // EXIF orientation values: 8 = rotate 270, 3 = rotate 180, 6 = rotate 90
            switch (orientation) {
                case 8:
                    rotate = 270;
                    break;
                case 3:
                    rotate = 180;
                    break;
                case 6:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Sits in the app-specific external Pictures directory; the parent is created when missing so
     * the file can be written into it.
     */
    private File getTempFile(Context context) {
        final File path =
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), TEMP_IMAGE_NAME);

        if (!path.getParentFile().exists()) {
            path.getParentFile().mkdirs();
        }
        return path;
    }

    /**
     * Zero returns the same instance without copying; otherwise a new filtered bitmap is built and
     * the input is left as it is.
     */
    private Bitmap rotate(Bitmap bitmap, int rotate) {
        if (rotate == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the picked image, scaled down and rotated upright.
     *
     * @return the bitmap or null if the result was not OK or the image could not be opened
     */
    public Bitmap getBitmapFromResult(Context context, int resultCode, Intent imageReturnedIntent) {
        // When an Image is picked
        final File tempFile = getTempFile(context);
        final Uri selectedImage;
        boolean isCamera = true;
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK) {
            // Treated as a camera result when no intent or data comes back, or when the data URI
            // string contains the temp file path; any other data URI counts as a gallery pick.
            if (imageReturnedIntent == null || imageReturnedIntent.getData() == null || imageReturnedIntent.getData().toString().contains(tempFile.toString())) {
                // Unavoidably Camera.
                isCamera = true;
            } else {
                isCamera = false;
            }

            if (isCamera) {
                // The authority must match the one in getPickImageIntent so the URI resolves to
                // the file the camera wrote.
                final Uri takenPhotoUri =
                        FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", tempFile);
                selectedImage = takenPhotoUri;
            } else {
                selectedImage = imageReturnedIntent.getData();
            }


            Bitmap shrinkedImageBitmap = getImageResized(context, selectedImage);
            if (shrinkedImageBitmap == null) {
                return null;
            }
            int rotation = getRotation(context, selectedImage, isCamera);
            shrinkedImageBitmap = rotate(shrinkedImageBitmap, rotation);

            return shrinkedImageBitmap;
        }
        return bitmap;
    }

    /**
     * Returns null whenever getBitmapFromResult does, that is on a non-OK result or an image that
     * cannot be opened.
     */
    public File getImageFileFromResult(Context context, int resultCode, Intent imageReturnedIntent) {
        Bitmap b = getBitmapFromResult(context, resultCode, imageReturnedIntent);
        if (b == null) {
            return null;
        }
        return FileUtils.writeBitmapToCacheDir(b, sizeLimit);
    }

    /**
     * Builds an intent to take a picture or select one from the gallery.
     */
    public Intent getPickImageIntent(Context context) {
        List<Intent> yourIntentsList = new ArrayList<Intent>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra("return-data", true);

        final Uri takenPhotoUri =
                FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", getTempFile(context));

        // EXTRA_OUTPUT makes the camera write the photo into the temp file, which
        // getBitmapFromResult later reads through the same URI.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takenPhotoUri);

        // Gallery entries go in first and camera entries last. The last entry becomes the
        // chooser's main intent, so a camera app leads whenever one resolves.
        yourIntentsList = addIntentsToList(context, yourIntentsList, pickIntent);
        yourIntentsList = addIntentsToList(context, yourIntentsList, cameraIntent);

        if (yourIntentsList.size() > 0) {
            // The remaining targeted intents become extra chooser rows; when nothing resolves, the
            // method returns null.
            Intent chooserIntent = Intent.createChooser(yourIntentsList.remove(yourIntentsList.size() - 1), "Pick image");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, yourIntentsList.toArray(new Parcelable[]{}));
            return chooserIntent;
        }
        return null;
    }

    /**
     * Adds one copy of the intent for each resolving activity, each pinned to that activity's
     * package, so the chooser lists every app separately; the passed list is mutated and returned.
     */
    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
            intent.getAction();
        }
        return list;
    }

    /**
     * Reads the orientation, in degrees, from the first row. A null cursor, no row or any
     * exception gives 0, and a non-null cursor is closed in every case.
     */
    public int getRotationFromGallery(Context context, Uri imageUri) {
        int result = 0;

        String[] columns = {MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(imageUri, columns, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int orientationColumnIndex = cursor.getColumnIndex(columns[0]);
                result = cursor.getInt(orientationColumnIndex);
            }
        } catch (Exception e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Results for other request codes go to the superclass untouched.
        if (requestCode != SELECT_PICTURE_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Reopens the pickImage gate whatever this request's outcome was.
        canShowImagePicker.set(true);
        File file = null;
        if (resultCode == Activity.RESULT_OK) {
            file = getImageFileFromResult(getActivity(), resultCode, data);
        }

        // A cancelled pick completes the subscriber with no item; a callback gets no notice and
        // stays set.
        if (resultCode == Activity.RESULT_CANCELED) {
            // cancelled by the user: complete the stream without a file
            if (mSubscriber != null) {
                mSubscriber.onCompleted();
                mSubscriber = null;
            }
        } else if (resultCode == Activity.RESULT_OK && file != null) {
            if (mCallback != null) { //using callback
                mCallback.onPictureSelected(file);
                mCallback = null;
            } else if (mSubscriber != null) { //using subscriber
                mSubscriber.onNext(file);
                mSubscriber.onCompleted();
                mSubscriber.unsubscribe();
                mSubscriber = null;
            }
        } else { //some other result code caused the error
            // Reached for error result codes and for an OK result whose image could not be
            // decoded; the error passed carries no Throwable.
            if (mCallback != null) { //using callback
                mCallback.onError(null);
                mCallback = null;
            } else if (mSubscriber != null) { //using subscriber
                if (!mSubscriber.isUnsubscribed()) {
                    mSubscriber.onError(null);
                }
                mSubscriber = null;
            }
        }
    }

    /*-*****************************************************************************
     * public methods
   *******************************************************************************/

    public void showImagePicker(final PictureSelectedCallback callback) {
        // Overwrites any callback still pending.
        mCallback = callback;
        final Intent intent = getPickImageIntent(getActivity());
        startActivityForResult(intent, SELECT_PICTURE_REQUEST_CODE);
    }

    /**
     * While a pick is pending, returns an Observable that completes without emitting. The gate
     * closes when this method runs, not on subscription, so an Observable that is never subscribed
     * keeps it closed until a result with this request code arrives.
     */
    public Observable<File> pickImage() {
        if (!canShowImagePicker.get()) {
            canShowImagePicker.get();
            return Observable.<File>empty();
        }
        canShowImagePicker.set(false);

        return Observable.<File>create(subscriber -> {
            // Throws unless subscribed on the main thread; the subscriber is kept until
            // onActivityResult delivers or fails.
            Preconditions.checkUiThread();
            mSubscriber = subscriber;

            final Intent intent = getPickImageIntent(getActivity());
            startActivityForResult(intent, SELECT_PICTURE_REQUEST_CODE);
        });
    }
}
