package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports when its content has been scrolled to the bottom.
 */
public class InteractiveScrollView extends ScrollView {

    /**
     * Called each time the bottom of the content comes into view. Content that fits without
     * scrolling counts as reached once it is laid out.
     */
    public interface OnBottomReachedListener {

        void onBottomReached();

    }

    private OnBottomReachedListener mListener;

    // True while the bottom is in view, so the listener is called once per arrival rather than on
    // every scroll step at the bottom.
    private boolean mAtBottom;

    public InteractiveScrollView(Context context) {
        super(context);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If the bottom is already in view, the listener is called at once.
     */
    public void setOnBottomReachedListener(OnBottomReachedListener listener) {
        mListener = listener;
        mAtBottom = false;
        if (isLaidOut()) {
            checkBottomReached();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottomReached();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkBottomReached();
    }

    private void checkBottomReached() {
        // A ScrollView has at most one child, which holds all the content.
        View content = getChildAt(getChildCount() - 1);
        if (content == null) {
            return;
        }
        // The space left below the visible part, for example 0 when the last pixel of the content
        // is at the bottom edge of the view.
        int bottomMargin = 0;
        if (content.getLayoutParams() instanceof MarginLayoutParams) {
            bottomMargin = ((MarginLayoutParams) content.getLayoutParams()).bottomMargin;
        }
        int remaining = content.getBottom() + bottomMargin + getPaddingBottom()
                - (getHeight() + getScrollY());
        boolean atBottom = remaining <= 0;

        if (atBottom && !mAtBottom && mListener != null) {
            mAtBottom = true;
            mListener.onBottomReached();
        } else if (!atBottom) {
            mAtBottom = false;
        }
    }
}
