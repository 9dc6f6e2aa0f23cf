package com.garbefen.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garbefen.databinding.ViewLoadingBinding;

/**
 * Covers part of a screen while its data loads. It has three states: loading, which shows a
 * progress bar; retry, which shows a button that runs a given action; and hidden.
 * <p>
 * It starts hidden unless the layout sets {@code android:visibility}. While shown it takes the
 * touches meant for the views under it.
 */
public class LoadingView extends FrameLayout {

    // Used when the layout gives the retry button no text.
    private static final String DEFAULT_RETRY_TEXT = "Reîncearcă";

    private ViewLoadingBinding mBinding;

    public LoadingView(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is attached directly to the LoadingView.
        mBinding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true);

        // The progress bar and the retry controls sit in the middle of the view.
        centerInRoot(mBinding.progressBar);
        centerInRoot(mBinding.retryContainer);
        centerInRoot(mBinding.retryBtn);

        if (TextUtils.isEmpty(mBinding.retryBtn.getText())) {
            mBinding.retryBtn.setText(DEFAULT_RETRY_TEXT);
        }

        // Touches on the view itself are consumed, so the content under it cannot be used while
        // it loads.
        setClickable(true);

        TypedArray arr = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.visibility });
        boolean hasVisibility = arr.hasValue(0);
        arr.recycle();

        showRetryControls(false);
        if (!hasVisibility) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view with its progress bar and without the retry button.
     */
    public void showLoading() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        showRetryControls(false);
        mBinding.retryBtn.setOnClickListener(null);
        setVisibility(View.VISIBLE);
    }

    /**
     * Shows the view with the retry button instead of the progress bar. The listener is called on
     * each tap; the view stays in the retry state until the listener changes it, usually through
     * {@link #showLoading()}.
     */
    public void showRetry(View.OnClickListener listener) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.retryBtn.setOnClickListener(listener);
        showRetryControls(true);
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view, so the content under it is visible and usable again.
     */
    public void hide() {
        setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.GONE);
        showRetryControls(false);
        mBinding.retryBtn.setOnClickListener(null);
    }

    private void showRetryControls(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mBinding.retryContainer.setVisibility(visibility);
        mBinding.retryBtn.setVisibility(visibility);
    }

    /**
     * Centers a child of the layout root. A view placed inside another child is left as it is.
     */
    private void centerInRoot(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getParent() == mBinding.getRoot() && params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(params);
        }
    }
}
