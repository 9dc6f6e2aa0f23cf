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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

/**
 * Draws a divider between the items of a list laid out by a LinearLayoutManager. The divider is
 * the theme's {@code android:listDivider}, or a light gray line 1dp thick when the theme has none.
 * No divider follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    private final Drawable mDivider;

    // The thickness of a line: its height in a vertical list, its width in a horizontal one.
    private final int mSize;

    private final int mOrientation;

    private final Rect mBounds = new Rect();

    /**
     * @param orientation {@link #VERTICAL_LIST} (1) for a list scrolling up and down, with lines
     *                    between rows, or {@link #HORIZONTAL_LIST} (0) for one scrolling sideways,
     *                    with lines between columns. Any other value throws.
     */
    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        mOrientation = orientation;

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        Drawable divider = a.getDrawable(0);
        a.recycle();

        int fallbackSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, context.getResources().getDisplayMetrics()));
        if (divider == null) {
            divider = new ColorDrawable(ContextCompat.getColor(context, R.color.light_gray));
        }
        mDivider = divider;

        // A ColorDrawable has no size of its own, so it gets the fallback thickness.
        int intrinsic = orientation == VERTICAL_LIST
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        mSize = intrinsic > 0 ? intrinsic : fallbackSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int left;
        int right;
        // Without clipToPadding the lines run under the padding, like the items.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(parent, child, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Follows the child while it moves, for example during item animations.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - mSize;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(parent, child, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            int right = mBounds.right + Math.round(child.getTranslationX());
            int left = right - mSize;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Leaves room for the divider after every item but the last.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        if (isLastItem(parent, view, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    /**
     * A view being removed has no adapter position; it is treated as the last item, so it gets no
     * divider.
     */
    private static boolean isLastItem(RecyclerView parent, View child, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
