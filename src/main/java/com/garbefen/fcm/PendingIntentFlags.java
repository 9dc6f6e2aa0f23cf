/*
 * Hands out one PendingIntent flag set through a singleton, fixed once at class load.
 */
package com.garbefen.fcm;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    private PendingIntentFlags() {}

    /**
     * On API 23 and up FLAG_IMMUTABLE is added to FLAG_UPDATE_CURRENT; older releases get
     * FLAG_UPDATE_CURRENT alone.
     */
    private static final int flags =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            : PendingIntent.FLAG_UPDATE_CURRENT;

    public final int getFlags() {
        return flags;
    }
}
