/*
 * Registered as activity lifecycle callbacks, it counts activity starts and stops in static
 * counters so isAppVisible can tell whether any activity is on screen. It also records the latest
 * created, started or resumed activity on the App instance. On each start it checks a stored flag,
 * and when the flag is set it shows a session-expired dialog on that activity that cannot be
 * cancelled.
 */
package com.garbefen.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.SessionManager;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;

/**
 * Minimal implementation of {@link Application.ActivityLifecycleCallbacks}.
 * This helps to track if the app is foreground (visible to the user) or in the background.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppLifecycleHandler";

    /**
     * Both counters are shared across instances and only ever incremented.
     */
    private static int sStarted, sStopped;

    /**
     * For example, after 3 starts and 2 stops the app is visible, while equal counts mean every
     * started activity has stopped.
     */
    public static boolean isAppVisible(){
        return sStarted > sStopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        App.getInstance().currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        App.getInstance().currentActivity = activity;
        String msg = String.format("sStarted count=%s", ++sStarted);

        if (SharedPrefsHelper.shouldShowSessionExpiredDialog()) {
            DialogHelper.showAckDialog(
                    activity,
                    activity.getString(R.string.warning_title),
                    activity.getString(R.string.session_expired_message),
                    (d1, action) -> {
                        FU.killToken();
                        SessionManager.clearStuff();
                        activity.startActivity(new Intent(activity, WelcomeActivity.class));
                        // Closes this activity and those beneath it in the task that share its
                        // affinity, leaving the welcome screen started just above.
                        activity.finishAffinity();
                    }).setCancelable(false);
            // The flag is cleared right after the dialog is shown, so it appears on one start
            // only.
            SharedPrefsHelper.setShowSessionExpiredDialog(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App.getInstance().currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String msg = String.format("sStopped count=%s", ++sStopped);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
