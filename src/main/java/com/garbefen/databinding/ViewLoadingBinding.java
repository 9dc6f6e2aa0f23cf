/*
 * Holds typed references to a loading view layout: a progress bar and a retry container holding a
 * Button from the app's own views package. bind finds the three children by ID and builds the
 * binding. The inflate overloads inflate the layout, optionally add it to a parent and then call
 * bind. The root RelativeLayout is exposed twice, through getRoot and through the public rootView
 * field, and both refer to the same object.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

public final class ViewLoadingBinding {

    /**
     * Backing field for getRoot, kept apart from the public rootView field, whose name it would
     * otherwise clash with.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button retryBtn;

    @NonNull
    public final LinearLayout retryContainer;

    /**
     * Public alias of the root; bind passes the same RelativeLayout for both this field and
     * rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    private ViewLoadingBinding(@NonNull RelativeLayout rootView_, @NonNull ProgressBar progressBar,
            @NonNull Button retryBtn, @NonNull LinearLayout retryContainer,
            @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.progressBar = progressBar;
        this.retryBtn = retryBtn;
        this.retryContainer = retryContainer;
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            Button retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.retry_container;
            LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
            if (retryContainer == null) {
                break missingId;
            }

            // Cast once and reused for both root arguments; throws ClassCastException if the view
            // is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new ViewLoadingBinding(rootLayout, progressBar, retryBtn,
                    retryContainer, rootLayout);
        }
        // A missing progress bar, retry button or retry container all end here, with id holding
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
