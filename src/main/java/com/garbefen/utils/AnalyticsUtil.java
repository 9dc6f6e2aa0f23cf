/*
 * Wraps one Google Analytics Tracker that is shared across the whole process. prepareAnalytics
 * must run first: it stores the context and builds the tracker once. Until then, sendScreenView
 * and sendEvent return without doing anything. Events go through an EventBuilder, which is given
 * category, action and label and then built into a hit map that the tracker sends.
 */
package com.garbefen.utils;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class AnalyticsUtil {
    public static final String TAG = "AnalyticsUtil";

    public static final String ANALYTICS_TRACKER_ID = "UA-0000000-0";
    public static final String ACTION_SEEK = "actionare_seekbar";
    public static final String ACTION_CLICK = "click_buton";
    public static final String ACTION_CLICK_MAP_MARKER = "click_pin_harta";
    public static final String ACTION_CLICK_LIST_ITEM = "click_element_lista";
    public static final String ACTION_CLICK_ET = "click_casuta_text";

    private static Tracker mTracker;
    private static Context sAppContext;

    private static boolean isInitialized() {
        return sAppContext != null && mTracker != null;
    }

    /**
     * Calling this again replaces the stored context but keeps the tracker created by the first
     * call.
     */
    public static void prepareAnalytics(Context ctx) {
        sAppContext = ctx;

        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(ctx).newTracker(ANALYTICS_TRACKER_ID);
            mTracker.enableExceptionReporting(true);
            mTracker.enableAdvertisingIdCollection(true);
            // With automatic activity tracking off, the only screen views recorded are those sent
            // through sendScreenView.
            mTracker.enableAutoActivityTracking(false);
        }
    }

    public static void sendEvent(String category, String action, String label) {
        sendEvent(category, action, label, new HitBuilders.EventBuilder());
    }

    public static void sendScreenView(String screenName) {
        if (!isInitialized()) {
            return;
        }

        // The screen name stays set on the shared tracker, so later hits carry it as well.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }


    /**
     * Lets callers pass a builder that already holds extra fields; any category, action or label
     * it holds is overwritten here.
     */
    public static void sendEvent(String category, String action, String label,
                                 HitBuilders.EventBuilder builder) {
        if (!isInitialized()) {
            return;
        }

        // set category, action and label
        builder.setCategory(category).setAction(action).setLabel(label);

        // build the builder and send the event
        Map<String, String> map = builder.build();
        mTracker.send(map);

    }

}
