/*
 * Checks and requests the app's runtime permissions for location, storage, camera, SMS and
 * notifications. Each has-method asks ContextCompat whether every permission of its group is
 * granted. Each request-method opens the system dialog with a fixed request code, from an Activity
 * or a Fragment. The grant result comes back to that caller's permission-result callback, where
 * the codes tell the groups apart. The storage checks return true without asking on newer API
 * levels.
 */
package com.garbefen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {

    /**
     * The codes are distinct so one result handler can tell which group it is answering; the
     * Activity and Fragment variants of a request share the same code.
     */
    public static final int REQUEST_CODE_GET_LOCATION_PERMISSION = 101;
    public static final int REQUEST_CODE_GET_WRITE_STORAGE_PERMISSION = 102;
    public static final int REQUEST_CODE_GET_READ_STORAGE_PERMISSION = 103;
    public static final int REQUEST_CODE_GET_CAMERA_PERMISSION = 104;
    public static final int REQUEST_CODE_GET_SMS_PERMISSION = 105;
    public static final int REQUEST_NOTIFICATION_PERMISSION = 106;

    /**
     * Both fine and coarse location must be granted; coarse alone returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteStoragePermission(Context context) {
        // From API 33 (TIRAMISU) on, this returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        else
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From API 31 (S) on, this returns true without checking.
     */
    public static boolean hasReadStoragePermission(Context context) {
        if (shouldSkipRequestPermissions()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private static Boolean shouldSkipRequestPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both receiving and reading SMS must be granted.
     */
    public static boolean hasSmsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * No API-level branch here, unlike the storage checks.
     */
    public static boolean hasNotificationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both location permissions in one dialog; the result reaches the activity's
     * onRequestPermissionsResult with the location code.
     */
    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_CODE_GET_LOCATION_PERMISSION);
    }


    /**
     * Unlike hasWriteStoragePermission, this issues the request on every API level.
     */
    public static void requestWriteStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_GET_WRITE_STORAGE_PERMISSION);
    }

    /**
     * Issues the request on every API level, whereas hasReadStoragePermission returns true from
     * API 31 on.
     */
    public static void requestReadStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_GET_READ_STORAGE_PERMISSION);
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_GET_CAMERA_PERMISSION);
    }

    public static void requestSmsPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS},
                REQUEST_CODE_GET_SMS_PERMISSION);
    }

    public static void requestNotificationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                REQUEST_NOTIFICATION_PERMISSION);
    }


    /**
     * Fragment variants send the result to the fragment's own onRequestPermissionsResult; they
     * exist only for location, write storage, camera and SMS.
     */
    public static void requestLocationPermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_CODE_GET_LOCATION_PERMISSION);
    }

    public static void requestWriteStoragePermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_GET_WRITE_STORAGE_PERMISSION);
    }

    public static void requestCameraPermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_GET_CAMERA_PERMISSION);
    }

    public static void requestSmsPermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS},
                REQUEST_CODE_GET_SMS_PERMISSION);
    }
}
