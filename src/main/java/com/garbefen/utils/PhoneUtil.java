package com.garbefen.utils;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Phone helpers for Java and Kotlin callers. Calls go through the dialer, so the user still has
 * to press call.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Opens the dialer with the number filled in, through Context.makeCall. Spaces are removed
     * first, so "0800 555 0100" is dialled as "08005550100". Nothing happens for an empty number
     * or a missing activity (for example a fragment that is no longer attached), and a device with
     * no dialer is ignored by makeCall.
     */
    public static void call(String number, Activity activity) {
        if (activity == null || TextUtils.isEmpty(number)) {
            return;
        }
        ContextKt.makeCall(activity, number.replaceAll("\\s", ""));
    }
}
