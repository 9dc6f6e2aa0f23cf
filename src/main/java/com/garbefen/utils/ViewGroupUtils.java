package com.garbefen.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.garbefen.R;

/**
 * Utilities for the view hierarchy
 */
public class ViewGroupUtils {

    /**
     * Every call to offsetDescendantRect goes through this single shared implementation.
     */
    private static final ViewGroupUtilsImpl IMPL = new ViewGroupUtilsImplBase();

    /**
     * Sets rect to the bounds of descendant and offsets it into the
     * coordinate system of parent.
     *
     * @param descendant view defining the original coordinate system of rect
     * @param rect       (out) the bounds of descendant in parent's coordinate system
     */
    public static void getDescendantRect(ViewGroup parent, View
            descendant, Rect rect) {
        // The rect starts at the descendant's own origin, so a 100x40 view gives (0, 0, 100, 40)
        // before it is offset.
        rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRect(parent, descendant, rect);
    }

    /**
     * Offsets rect from the coordinate system of descendant to the
     * coordinate system of parent, using
     * {@link ViewGroup#offsetDescendantRectToMyCoords(View, Rect)} and
     * adding the descendant's scroll offset.
     *
     * @param descendant view defining the original coordinate system of rect
     * @param rect       (in/out) the rect to offset from descendant to this view's
     *                   coordinate system
     */
    public static void offsetDescendantRect(ViewGroup parent, View
            descendant, Rect rect) {
        IMPL.offsetDescendantRect(parent, descendant, rect);
    }

    private interface ViewGroupUtilsImpl {
        void offsetDescendantRect(ViewGroup parent, View
                child, Rect rect);
    }

    private static class ViewGroupUtilsImplBase implements
            ViewGroupUtilsImpl {
        @Override
        public void offsetDescendantRect(ViewGroup parent, View
                child, Rect rect) {
            // The child must be a descendant of parent. Otherwise Android throws
            // IllegalArgumentException.
            parent.offsetDescendantRectToMyCoords(child, rect);
            // The scroll offset is added after mapping into parent coordinates. With scrollY 30,
            // the rect moves 30 pixels down.
            rect.offset(child.getScrollX(), child.getScrollY());
        }
    }

    /**
     * Applies the state to the view and then, depth first, to every descendant. A locked view
     * stops the walk, so its whole subtree keeps its state.
     */
    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        // views tagged as locked keep their state, together with their children
        if (!ObjUtil.asBool(view.getTag(R.id.locked_tag))) {
            view.toString();
            ObjUtil.asBool(view.getTag(R.id.locked_tag));
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                    setViewAndChildrenEnabled(viewGroup.getChildAt(idx), enabled);
                }
            }
        }
    }
}
