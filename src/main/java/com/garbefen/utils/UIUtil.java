package com.garbefen.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and unit conversions. Sizes are in pixels of the current display configuration.
 */
public class UIUtil {

    private UIUtil() {
    }

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getDisplayWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Height of the screen in pixels, in the current orientation. System bars may be left out,
     * depending on the device.
     */
    public static int getDisplayHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * For example 8 dp gives 16 px on an xhdpi (density 2) screen.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    /**
     * Uses the system metrics, so it needs no context and can run in static initializers. The
     * user's font scale is included.
     */
    public static float convertSpToPixel(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * A null context (a detached fragment's activity) falls back to the system metrics.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context != null
                ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }
}
