package com.garbefen.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garbefen.R;
import com.garbefen.databinding.ViewNotificationStepBinding;
import com.garbefen.utils.FontHelper;

/**
 * The round marker in front of a claim flow step. It shows the step number, or a check mark once
 * the step is done, and its color tells the state of the step.
 * <p>
 * The number comes from {@code android:text} in the layout or from {@link #setStepText(String)}.
 * The color of an active or checked step is the theme's colorPrimary.
 */
public class ClaimStepIndicatorView extends FrameLayout {

    public enum StepState {
        /**
         * Not reached yet: grey, with the number.
         */
        DISABLED,
        /**
         * The step being filled in: in color, with the number.
         */
        ACTIVE,
        /**
         * Done: in color, with a check mark instead of the number.
         */
        CHECKED
    }

    private static final String CHECK_MARK = "\u2713";

    private static final float DEFAULT_SIZE_DP = 28;

    private static final float TEXT_SIZE_SP = 14;

    private ViewNotificationStepBinding mBinding;

    private final GradientDrawable mCircle = new GradientDrawable();

    private int mActiveColor;

    private int mDisabledColor;

    // A new indicator is active; the flow disables every step after the first one.
    private StepState mStepState = StepState.ACTIVE;

    public ClaimStepIndicatorView(Context context) {
        super(context);
        init(context, null);
    }

    public ClaimStepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClaimStepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout's views become children of this view.
        mBinding = ViewNotificationStepBinding.inflate(LayoutInflater.from(context), this);

        mActiveColor = resolveColorPrimary(context);
        mDisabledColor = ContextCompat.getColor(context, R.color.grey_btn);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        setMinimumWidth(size);
        setMinimumHeight(size);

        mCircle.setShape(GradientDrawable.OVAL);
        setBackground(mCircle);

        setUpLabel(mBinding.stepNumberTv, FontHelper.ALLIANZ_BOLD);
        setUpLabel(mBinding.checkmarkIv, -1);
        if (TextUtils.isEmpty(mBinding.checkmarkIv.getText())) {
            mBinding.checkmarkIv.setText(CHECK_MARK);
        }

        TypedArray arr = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.text });
        CharSequence text = arr.getText(0);
        arr.recycle();
        if (text != null) {
            mBinding.stepNumberTv.setText(text);
        }

        applyState();
    }

    /**
     * Centers a label over the circle, in white. A font type of -1 keeps the default font, which
     * has the check mark glyph.
     */
    private void setUpLabel(android.widget.TextView label, int fontType) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        label.setLayoutParams(params);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        // The app fonts have tall line metrics; without the extra padding the label fits the
        // circle.
        label.setIncludeFontPadding(false);
        // The app font is skipped in the layout editor preview, which has no App instance.
        if (fontType == -1) {
            label.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (!isInEditMode()) {
            label.setTypeface(FontHelper.getFont(fontType));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The circle needs a square, so the shorter side grows to the longer one. A size fixed by
        // the layout is kept.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? getMeasuredWidth() : resolveSize(size, widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? getMeasuredHeight() : resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setStepState(StepState stepState) {
        mStepState = stepState;
        applyState();
    }

    public void setStepText(String stepText) {
        mBinding.stepNumberTv.setText(stepText);
        applyState();
    }

    /**
     * @return The step number shown, even while the check mark covers it.
     */
    public String getStepText() {
        return mBinding.stepNumberTv.getText().toString();
    }

    private void applyState() {
        boolean checked = mStepState == StepState.CHECKED;
        mCircle.setColor(mStepState == StepState.DISABLED ? mDisabledColor : mActiveColor);
        mBinding.stepNumberTv.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
        mBinding.checkmarkIv.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        // Read by accessibility services in place of the hidden label.
        setContentDescription(checked ? CHECK_MARK : getStepText());
    }

    /**
     * The theme's colorPrimary, or blue_allianz when the theme has none.
     */
    private static int resolveColorPrimary(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, R.color.blue_allianz);
    }
}
