/*
 * Runs circular reveal animations on an activity's root view. The enter animation grows a circle
 * from a given point while the view becomes visible. The exit animation shrinks a circle onto the
 * given point, then hides the view and finishes the activity. Both run for 250 ms with the
 * fast-out-slow-in interpolator, and both return at once when the activity or the view is null.
 */
package com.garbefen.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

public class AnimationHelper {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void doCircularRevealEnterAnim(Activity activity, final View rootView, int cX, int cY) {
        if (activity == null || rootView == null) {
            return;
        }

        final int eX = cX;
        final int eY = cY;
        // The view stays hidden until its first pre-draw, when it has been measured and the reveal
        // can start from radius zero.
        rootView.setVisibility(View.INVISIBLE);
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first, so the animation is created once and not on every
                // frame.
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);

                // The final radius is the view height. From the centre of a 1080x1920 view, for
                // example, the corners are about 1101 px away, well inside a 1920 px radius.
                int finalRadius = rootView.getHeight();
                Animator anim = ViewAnimationUtils.createCircularReveal(rootView, eX, eY, 0, finalRadius);
                anim.setDuration(250);
                anim.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.interpolator.fast_out_slow_in));
                rootView.setVisibility(View.VISIBLE);
                anim.start();

                // Returning false cancels this frame's draw; the next frame draws the now visible
                // view with the reveal already running.
                return false;
            }
        });
    }


    /**
     * The view must already be laid out, because its current width and height size the starting
     * circle.
     */
    public static void doCircularRevealExitAnim(final Activity activity, final View rootView, int cX, int cY) {
        if (activity == null || rootView == null) {
            return;
        }

        int width = rootView.getWidth();
        int height = rootView.getHeight();

        int x = cX;
        int y = cY;

        // start radius is the view's diagonal
        int finalRadius = (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));

        // For example, a 1080x1920 view gives a start radius of 2202, which covers the whole view
        // from any point inside it.
        Animator anim = ViewAnimationUtils.createCircularReveal(rootView, x, y, finalRadius, 0);
        anim.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.interpolator.fast_out_slow_in));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is kept invisible once the circle closes, so it does not flash back
                // before the activity finishes.
                rootView.setVisibility(View.INVISIBLE);
                ActivityCompat.finishAfterTransition(activity);
            }
        });
        anim.setDuration(250);
        anim.start();
    }

}
