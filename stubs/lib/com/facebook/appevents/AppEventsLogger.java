// Stand-in for the Facebook SDK's app-events logger (an ads service that can't be had here):
// it records the app activations it is told about and sends nothing anywhere.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

public class AppEventsLogger {
    private static int activations;

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        activations++;
    }

    public static int getActivations() {
        return activations;
    }
}
