package com.garbefen.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.garbefen.R;
import com.garbefen.utils.FontHelper;

/**
 * A vertical wheel that shows a list of labels and keeps one of them selected in its middle row.
 * The labels come from a SparseArray and are shown in ascending key order. The key of a label is
 * its index: setCurrentItem takes a key and the listener reports one. For example, with the keys
 * 1-31 for days, setCurrentItem(5) selects the label stored under 5.
 */
public class PickerView extends View {

    /**
     * Reports a selection made by the user, once the wheel has come to rest on it. Selections made
     * through setValues or setCurrentItem are not reported.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(PickerView picker, int index);

    }

    // Rows shown at once. It must be odd so that one row sits in the middle.
    private static final int VISIBLE_ITEMS = 3;

    private static final float DEFAULT_TEXT_SIZE_SP = 14;

    // A row is this many times the text size high.
    private static final float ROW_HEIGHT_FACTOR = 2.2f;

    private static final int SNAP_DURATION_MS = 200;

    // Alpha of the rows next to the middle one, from 0 to 255.
    private static final int SIDE_ROW_ALPHA = 130;

    private SparseArray<String> mValues = new SparseArray<>();

    private OnItemSelectedListener mOnItemSelectedListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Color of the middle row and of the lines around it.
    private int mColor;

    // Color of the other rows.
    private int mTextColor;

    private int mDisabledColor;

    private final float mDividerHeight;

    private final float mHorizontalPadding;

    // The scroll position in pixels: row i is in the middle when it equals i * getRowHeight().
    private float mScrollY;

    // The position reported last, or set through code; used to report each change once.
    private int mLastPosition;

    private final OverScroller mScroller;

    private boolean mScrollerActive;

    private VelocityTracker mVelocityTracker;

    private final int mTouchSlop;

    private final int mMinFlingVelocity;

    private final int mMaxFlingVelocity;

    private float mDownY;

    private float mLastY;

    private boolean mDragging;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mColor = ContextCompat.getColor(context, R.color.blue_allianz);
        mTextColor = ContextCompat.getColor(context, R.color.text_color_grey);
        mDisabledColor = ContextCompat.getColor(context, R.color.grey_btn);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE_SP, getResources().getDisplayMetrics()));
        // The layout editor preview has no App instance, so it keeps the default font.
        if (!isInEditMode()) {
            mTextPaint.setTypeface(FontHelper.getFont(FontHelper.ALLIANZ_REGULAR));
        }

        mDividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        mHorizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        mDividerPaint.setStrokeWidth(mDividerHeight);

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the labels. The selected key is kept when the new values still contain it;
     * otherwise the selection stays at the same row, moved back to the last row if the list got
     * shorter. The listener is not called.
     */
    public void setValues(SparseArray<String> values) {
        int selectedKey = getSelectedKey();
        boolean hadValues = mValues.size() > 0;

        mValues = values != null ? values.clone() : new SparseArray<>();

        int position = hadValues ? mValues.indexOfKey(selectedKey) : 0;
        if (position < 0) {
            position = getPosition();
        }
        setPosition(position);
        requestLayout();
        invalidate();
    }

    /**
     * Selects the label stored under the given key, without animation and without calling the
     * listener. A key that is not in the values is ignored.
     */
    public void setCurrentItem(int index) {
        int position = mValues.indexOfKey(index);
        if (position < 0) {
            return;
        }
        setPosition(position);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float textSize) {
        // Keeps the same row in the middle, since the row height follows the text size.
        int position = getPosition();
        mTextPaint.setTextSize(textSize);
        setPosition(position);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the color of the selected label and of the lines around it.
     */
    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A drag or fling in progress is stopped where it is and snapped to a row.
        if (!enabled && (mDragging || mScrollerActive)) {
            mDragging = false;
            mScroller.forceFinished(true);
            mScrollerActive = false;
            settle();
        }
        invalidate();
    }

    /**
     * The baseline of the selected label, so that the picker lines up with text next to it.
     */
    @Override
    public int getBaseline() {
        return (int) getTextBaseline(getCenterY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (int i = 0; i < mValues.size(); i++) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(mValues.valueAt(i)));
        }

        int desiredWidth = (int) Math.ceil(maxTextWidth + mHorizontalPadding * 2)
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(getRowHeight() * VISIBLE_ITEMS)
                + getPaddingTop() + getPaddingBottom();

        desiredWidth = Math.max(desiredWidth, getSuggestedMinimumWidth());
        desiredHeight = Math.max(desiredHeight, getSuggestedMinimumHeight());

        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float rowHeight = getRowHeight();
        float centerY = getCenterY();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int selected = getPosition();
        boolean enabled = isEnabled();

        // Lines above and below the middle row.
        mDividerPaint.setColor(enabled ? mColor : mDisabledColor);
        float top = centerY - rowHeight / 2;
        float bottom = centerY + rowHeight / 2;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mDividerPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom,
                mDividerPaint);

        if (mValues.size() == 0) {
            return;
        }

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // Only the rows that can be on screen are drawn: the middle one and half the visible
        // count, plus one, on each side.
        int first = Math.max(0, selected - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(mValues.size() - 1, selected + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float rowCenterY = centerY + i * rowHeight - mScrollY;
            // 0 in the middle, 1 one row away.
            float distance = Math.min(1f, Math.abs(rowCenterY - centerY) / rowHeight);

            if (!enabled) {
                mTextPaint.setColor(mDisabledColor);
            } else {
                mTextPaint.setColor(i == selected ? mColor : mTextColor);
            }
            mTextPaint.setAlpha((int) (255 - (255 - SIDE_ROW_ALPHA) * distance));

            canvas.drawText(mValues.valueAt(i), centerX, getTextBaseline(rowCenterY), mTextPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mValues.size() == 0) {
            return false;
        }

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Keeps a scrolling parent from taking the drag away from the wheel.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                mScrollerActive = false;
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Dragging down shows the rows above, so the scroll position decreases.
                    mScrollY = clampScroll(mScrollY - (y - mLastY));
                    invalidate();
                }
                mLastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        mScroller.fling(0, (int) mScrollY, 0, -velocity, 0, 0, 0, getMaxScroll());
                        mScrollerActive = true;
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap on a row above or below the middle one scrolls to that row.
                    int rows = Math.round((event.getY() - getCenterY()) / getRowHeight());
                    if (rows != 0) {
                        scrollToPosition(getPosition() + rows);
                    } else {
                        settle();
                    }
                    performClick();
                }
                mDragging = false;
                recycleVelocityTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                mDragging = false;
                recycleVelocityTracker();
                settle();
                return true;
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!mScrollerActive) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mScrollY = clampScroll(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else {
            // The fling or snap is over; a fling may have stopped between two rows.
            mScrollerActive = false;
            settle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends any animation at its row, so the selection does not stay between two rows.
        if (mScrollerActive) {
            mScroller.forceFinished(true);
            mScrollerActive = false;
            setPosition(getPosition());
        }
        recycleVelocityTracker();
    }

    /**
     * Snaps to the nearest row, or reports the row when the wheel is already on it.
     */
    private void settle() {
        int position = getPosition();
        float target = position * getRowHeight();
        int distance = Math.round(clampScroll(target) - mScrollY);
        if (distance != 0) {
            mScroller.startScroll(0, Math.round(mScrollY), 0, distance, SNAP_DURATION_MS);
            mScrollerActive = true;
            postInvalidateOnAnimation();
        } else {
            mScrollY = target;
            invalidate();
            notifyIfChanged(position);
        }
    }

    private void scrollToPosition(int position) {
        position = Math.max(0, Math.min(mValues.size() - 1, position));
        int distance = Math.round(position * getRowHeight() - mScrollY);
        mScroller.startScroll(0, Math.round(mScrollY), 0, distance, SNAP_DURATION_MS);
        mScrollerActive = true;
        postInvalidateOnAnimation();
    }

    private void notifyIfChanged(int position) {
        if (position == mLastPosition || position >= mValues.size()) {
            return;
        }
        mLastPosition = position;
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, mValues.keyAt(position));
        }
    }

    /**
     * Moves straight to a row, stopping any animation. This is a selection made in code, so it is
     * not reported.
     */
    private void setPosition(int position) {
        position = Math.max(0, Math.min(mValues.size() - 1, position));
        mScroller.forceFinished(true);
        mScrollerActive = false;
        mScrollY = position * getRowHeight();
        mLastPosition = position;
    }

    /**
     * The row nearest to the middle, from 0 to the last row.
     */
    private int getPosition() {
        if (mValues.size() == 0) {
            return 0;
        }
        int position = Math.round(mScrollY / getRowHeight());
        return Math.max(0, Math.min(mValues.size() - 1, position));
    }

    /**
     * The key of the selected label, or 0 when there are no values.
     */
    private int getSelectedKey() {
        return mValues.size() == 0 ? 0 : mValues.keyAt(getPosition());
    }

    private int getMaxScroll() {
        return (int) (Math.max(0, mValues.size() - 1) * getRowHeight());
    }

    private float clampScroll(float scrollY) {
        return Math.max(0, Math.min(getMaxScroll(), scrollY));
    }

    private float getRowHeight() {
        return mTextPaint.getTextSize() * ROW_HEIGHT_FACTOR;
    }

    private float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * The baseline that centers a line of text vertically on the given y.
     */
    private float getTextBaseline(float centerY) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

}
