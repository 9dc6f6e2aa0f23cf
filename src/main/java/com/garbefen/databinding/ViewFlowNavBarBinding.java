/*
 * Holds typed references to a navigation bar layout: a RelativeLayout root with back and next
 * ImageViews and a TextView for the current page. Both inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and pass it to bind. bind resolves the three
 * children by ID and throws if any is absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

public final class ViewFlowNavBarBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView currentPageTv;

    @NonNull
    public final ImageView nextBtn;

    private ViewFlowNavBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
            @NonNull TextView currentPageTv, @NonNull ImageView nextBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.currentPageTv = currentPageTv;
        this.nextBtn = nextBtn;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFlowNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout is inflated standalone, so the root's layout params from
        // XML are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFlowNavBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_flow_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlowNavBarBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, in the order back, current page, next; after break
        // missingId it names the child that was absent.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.current_page_tv;
            TextView currentPageTv = ViewBindings.findChildViewById(rootView, id);
            if (currentPageTv == null) {
                break missingId;
            }

            id = R.id.next_btn;
            ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // Only reached when all three lookups returned non-null; the root must be a
            // RelativeLayout or the cast throws.
            return new ViewFlowNavBarBinding((RelativeLayout) rootView, backBtn, currentPageTv,
                    nextBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
