/*
 * A headless retained fragment that builds one chooser offering gallery picking, camera capture
 * and PDF selection, then turns the result into a Uri. pickImage wraps this as an Observable: on
 * subscribe it builds the chooser, stores the subscriber and starts the activity, and
 * onActivityResult later delivers to mCallback if set, otherwise to that stored subscriber.
 * getPickImageIntent must run before a result arrives because it creates mFile, the camera output
 * file that getImageFileFromResult falls back to. Retaining the instance keeps mFile and
 * mSubscriber while the picking app is in front.
 */
package com.garbefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DocumentPickerHelper extends Fragment {
    private static final String TEMP_IMAGE_NAME            = "IMG_";
    private static final String TEMP_IMAGE_NAME_TYPE       = ".jpg";
    private static final int    MAX_DIMENSION_PIXELS       = 1920;
    public static final String  TAG                        = "DocumentPickerHelper";
    public static final int     SELECT_PICTURE_REQUEST_CODE= 0;
    /**
     * The pattern has one-second resolution, so two temp files created within the same second get
     * the same name.
     */
    private SimpleDateFormat    dateFormat                 = new SimpleDateFormat("yyyyMMdd_HHmmss");
    /**
     * Camera output target from the latest getPickImageIntent call; while it is null,
     * getImageFileFromResult returns null.
     */
    private File                mFile;

    private PictureSelectedCallback mCallback;
    /**
     * Subscriber waiting on the current pick; it is stored only once the chooser is about to
     * start, and nulled after each terminal event.
     */
    private Subscriber<? super Uri> mSubscriber;

    //------------
    // inner classes
    //------------
    public interface PictureSelectedCallback {
        void onPictureSelected(Uri uri);
        void onError(Throwable error);
    }

    //------------
    // private methods
    //------------
    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        // Adds one copy of the intent per activity that can handle it, each pinned with
        // setPackage, so the chooser lists every app as its own entry; the passed list is changed
        // in place and returned.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String        packageName = resolveInfo.activityInfo.packageName;
            Intent        targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
        return list;
    }

    /**
     * Builds IMG_<yyyyMMdd_HHmmss>.jpg in the app's external Pictures directory and stores it in
     * mFile, creating the directory first and throwing IllegalStateException if that fails.
     */
    private File getTempFile(Context context){
        mFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                TEMP_IMAGE_NAME + dateFormat.format(Calendar.getInstance().getTime()) + TEMP_IMAGE_NAME_TYPE);
        if (!mFile.getParentFile().exists() && !mFile.getParentFile().mkdirs()) {
            throw new IllegalStateException("Couldn't create dir: " + mFile.getParentFile());
        }

        return mFile;
    }

    //------------
    // public methods
    //------------
    public static DocumentPickerHelper newInstance() {
        return new DocumentPickerHelper();
    }

    /**
     * A data Uri that does not contain mFile's path is taken as a gallery or document pick; a null
     * intent, null data, or data pointing at mFile means the camera wrote to mFile, which is then
     * exposed through the same FileProvider authority used for EXTRA_OUTPUT.
     */
    public Uri getImageFileFromResult(Context context, Intent imageReturnedIntent) {
        if (mFile == null) return null;
        Uri selectedImage = null;
        if (imageReturnedIntent != null &&
                imageReturnedIntent.getData() != null &&
                !imageReturnedIntent.getData().toString().contains(mFile.toString())) {
            selectedImage = imageReturnedIntent.getData();
        } else {
            //camera is captured
            selectedImage = FileProvider.getUriForFile(context, context.getApplicationContext()
                    .getPackageName() + ".fileprovider", mFile);
        }
        return selectedImage;
    }

    /**
     * Each call replaces mFile with a new temp file even if the camera is not chosen.
     */
    public Intent getPickImageIntent(Context context) {
        List<Intent> intentList = new ArrayList<>();

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra("return-data", true);

        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("application/pdf");

        mFile = getTempFile(context);
        // This authority must match the one in getImageFileFromResult so both Uris resolve to the
        // same file.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".fileprovider", mFile));

        intentList = addIntentsToList(context, intentList, galleryIntent);
        intentList = addIntentsToList(context, intentList, takePhotoIntent);
        intentList = addIntentsToList(context, intentList, getContentIntent);

        // Entries are in gallery, camera, PDF order and the last one becomes the chooser's main
        // target; for example two gallery apps, one camera and one file app give four entries, the
        // file app becomes primary and the other three go in EXTRA_INITIAL_INTENTS. With no
        // entries, null is returned.
        if (intentList.size() > 0) {
            Intent chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    "Pick image");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

            return chooserIntent;
        }

        return null;
    }

    /**
     * Each subscription opens a new chooser and overwrites mSubscriber. It must be subscribed on
     * the main thread, since checkUiThread throws otherwise, and while the fragment is attached,
     * since the chooser is built from getActivity.
     */
    public Observable<Uri> pickImage() {
        return Observable.create(new Observable.OnSubscribe<Uri>() {
            @Override
            public void call(Subscriber<? super Uri> subscriber) {
                Preconditions.checkUiThread();
                Intent pickIntent = getPickImageIntent(getActivity());
                if (pickIntent == null) {
                    subscriber.onError(new IllegalStateException("No app can pick an image"));
                    return;
                }
                mSubscriber = subscriber;
                startActivityForResult(pickIntent,
                        SELECT_PICTURE_REQUEST_CODE);
            }
        });
    }

    //------------
    // overridden methods
    //------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Three outcomes: a cancel completes with no item, RESULT_OK with a Uri emits it then
        // completes, and anything else is reported as an error.
        Uri uri = null;
        switch (requestCode) {
            case SELECT_PICTURE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    uri = getImageFileFromResult(getActivity(), imageReturnedIntent);
                }
                // Cancelling completes the stream without a file.
                if (resultCode == Activity.RESULT_CANCELED){
                    if (mSubscriber != null) {
                        mSubscriber.onCompleted();
                        mSubscriber = null;
                    }
                }
                else if (resultCode == Activity.RESULT_OK && uri != null) {
                    if (mCallback != null) {
                        mCallback.onPictureSelected(uri);
                        mCallback = null;
                    } else if (mSubscriber != null) {
                        mSubscriber.onNext(uri);
                        mSubscriber.onCompleted();
                        // After completing, the subscriber is unsubscribed and dropped so a later
                        // result cannot reach it.
                        mSubscriber.unsubscribe();
                        mSubscriber = null;
                    }
                } else {
                    // Reached for RESULT_OK without a URI and for any other result code; the error
                    // passed to the callback is null.
                    if (mCallback != null) {
                        mCallback.onError(null);
                        mCallback = null;
                    } else if (mSubscriber != null) {
                        // The error is sent only if the subscriber is still subscribed.
                        if (!mSubscriber.isUnsubscribed()) {
                            mSubscriber.onError(new IllegalStateException("No image selected"));
                        }
                        mSubscriber = null;
                    }
                }
                break;
            default:
                // Other request codes go to the base fragment.
                super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without retaining, activity recreation during the pick would lose mFile and mSubscriber
        // and the result could not be delivered.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
