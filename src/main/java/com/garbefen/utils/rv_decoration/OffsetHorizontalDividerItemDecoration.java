package com.garbefen.utils.rv_decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws a horizontal line under chosen rows of a vertical list. The line starts offsetPx from the
 * start edge, so it can leave room for a column of icons, and runs to the end edge. The line is
 * the theme's {@code android:listDivider}, or a light gray line 1dp thick when the theme has none.
 */
public class OffsetHorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    private final Drawable mDivider;

    private final int mHeight;

    private final int mOffset;

    // Adapter positions of the rows that get a line under them.
    private final Set<Integer> mPositionsWithSeparator = new HashSet<>();

    private final Rect mBounds = new Rect();

    /**
     * @param offsetPx the gap, in pixels, between the start edge of the list and the line.
     */
    public OffsetHorizontalDividerItemDecoration(Context context, int offsetPx) {
        mOffset = offsetPx;

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        Drawable divider = a.getDrawable(0);
        a.recycle();

        if (divider == null) {
            divider = new ColorDrawable(ContextCompat.getColor(context, R.color.light_gray));
        }
        mDivider = divider;

        // A ColorDrawable has no height of its own, so it gets 1dp.
        int intrinsic = divider.getIntrinsicHeight();
        mHeight = intrinsic > 0 ? intrinsic : Math.max(1, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
    }

    /**
     * Replaces the rows that get a line, given by adapter position; null removes all lines. The
     * list picks up the change on its next layout, so set this before the adapter, or call
     * {@link RecyclerView#invalidateItemDecorations()} afterwards.
     */
    public void setPositionsWithSeparator(List<Integer> positions) {
        mPositionsWithSeparator.clear();
        if (positions != null) {
            mPositionsWithSeparator.addAll(positions);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPositionsWithSeparator.isEmpty()) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The gap is on the right in a right-to-left layout.
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            right -= mOffset;
        } else {
            left += mOffset;
        }
        if (right <= left) {
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasSeparator(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Follows the child while it moves, for example during item animations.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - mHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Leaves room for the line under the chosen rows only.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        if (hasSeparator(parent, view)) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean hasSeparator(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && mPositionsWithSeparator.contains(position);
    }
}
