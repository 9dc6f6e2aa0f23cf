package com.garbefen.utils.rv_decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

/**
 * Draws a vertical dotted line through the icon column of a range of rows, joining their icons
 * into a timeline. The line runs from the middle of the start row to the middle of the end row,
 * both given by adapter position and both included. It is drawn under the rows, so the icons
 * cover it.
 * <p>
 * The icon column is where the list items put their icon: list_item_iv_margin from the start edge,
 * list_item_iv_size wide.
 */
public class HistoryVerticalDottedLineDecorator extends RecyclerView.ItemDecoration {

    private static final float DOT_RADIUS_DP = 1;

    // Distance from the center of one dot to the next.
    private static final float DOT_SPACING_DP = 6;

    private int mStartChildPosition = RecyclerView.NO_POSITION;

    private int mEndChildPosition = RecyclerView.NO_POSITION;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect mBounds = new Rect();

    // Read from the list's resources on the first draw, since no context is given up front.
    private boolean mInitialized;

    private float mDotRadius;

    private float mDotSpacing;

    private float mLineOffset;

    public HistoryVerticalDottedLineDecorator() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the adapter position of the first row of the line. The list picks up the change when it
     * next draws.
     */
    public void setStartChildPosition(int startChildPosition) {
        mStartChildPosition = startChildPosition;
    }

    /**
     * Sets the adapter position of the last row of the line. The list picks up the change when it
     * next draws.
     */
    public void setEndChildPosition(int endChildPosition) {
        mEndChildPosition = endChildPosition;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn until both ends are set, or when the end comes before the start.
        if (mStartChildPosition == RecyclerView.NO_POSITION
                || mEndChildPosition == RecyclerView.NO_POSITION
                || mEndChildPosition < mStartChildPosition) {
            return;
        }
        init(parent);

        float x;
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            x = parent.getWidth() - parent.getPaddingRight() - mLineOffset;
        } else {
            x = parent.getPaddingLeft() + mLineOffset;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position < mStartChildPosition
                    || position > mEndChildPosition) {
                continue;
            }

            // Each row draws its own part of the line, including the space its decorations add,
            // so the parts of neighbouring rows join up. The first row's part starts at its
            // middle, and the last row's part ends at its middle.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            float translationY = child.getTranslationY();
            float rowTop = mBounds.top + translationY;
            float rowBottom = mBounds.bottom + translationY;
            float rowCenter = child.getTop() + child.getHeight() / 2f + translationY;

            float top = position == mStartChildPosition ? rowCenter : rowTop;
            float bottom = position == mEndChildPosition ? rowCenter : rowBottom;

            // The dots are placed from the row's top, so they move with the row when it scrolls.
            float y = rowTop + mDotSpacing / 2;
            while (y < top) {
                y += mDotSpacing;
            }
            for (; y <= bottom; y += mDotSpacing) {
                c.drawCircle(x, y, mDotRadius, mPaint);
            }
        }
    }

    private void init(RecyclerView parent) {
        if (mInitialized) {
            return;
        }
        Resources res = parent.getResources();
        mDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DOT_RADIUS_DP,
                res.getDisplayMetrics());
        mDotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DOT_SPACING_DP,
                res.getDisplayMetrics());
        // The middle of the icon column, for example 16 + 40 / 2 = 36dp from the start edge.
        mLineOffset = res.getDimensionPixelSize(R.dimen.list_item_iv_margin)
                + res.getDimensionPixelSize(R.dimen.list_item_iv_size) / 2f;
        mPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.grey));
        mInitialized = true;
    }
}
