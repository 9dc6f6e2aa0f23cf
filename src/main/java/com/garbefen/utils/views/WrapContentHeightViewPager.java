/*
 * ViewPager whose height follows its first child: after the normal measure pass the child is
 * measured again with the pager's own specs, and measureHeight picks the final height from the
 * child and the height spec.
 */
package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager} that wraps the height of its first child.
 */
public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    /**
     * EXACTLY keeps the given size; otherwise the child's measured height is used, capped under
     * AT_MOST, e.g. a 500 limit with a 320 child gives 320 and a 600 child gives 500; with no
     * child the result is 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass runs first so the measured width is set before it is reused in
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View fragment = getChildAt(0);

        if (fragment != null) {
            fragment.measure(widthMeasureSpec, heightMeasureSpec);
        }

        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec,
                fragment));
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
