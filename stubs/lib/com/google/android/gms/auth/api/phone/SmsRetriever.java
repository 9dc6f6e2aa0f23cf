// Stand-in for the Play services SMS Retriever (Google Play services can't be had here). Starting
// the retriever opens a five-minute window, as on a device; deliver() is how a run hands the phone
// an SMS: within the window it is broadcast to the app as Play services would, once.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    static final long WINDOW_MILLIS = 5 * 60 * 1000;

    private static long windowEnd = -1;

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }

    static synchronized void open() {
        windowEnd = SystemClock.elapsedRealtime() + WINDOW_MILLIS;
    }

    /** Hands the phone an SMS; returns whether a started retriever took it. */
    public static synchronized boolean deliver(Context context, String message) {
        if (windowEnd < 0 || SystemClock.elapsedRealtime() > windowEnd) {
            return false;
        }
        windowEnd = -1;
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(EXTRA_SMS_MESSAGE, message);
        context.sendBroadcast(new Intent(SMS_RETRIEVED_ACTION).setPackage(context.getPackageName()).putExtras(extras));
        return true;
    }
}
