/*
 * Binds two TextViews of a notification step layout, the checkmark and the step number, whose
 * contents are added straight into a caller-supplied parent. Unlike the other bindings, only a
 * two-argument inflate exists. It inflates into the parent and then binds the parent itself, so
 * the root this binding reports is that parent and not a new view.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

public final class ViewNotificationStepBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView checkmarkIv;

    @NonNull
    public final TextView stepNumberTv;

    private ViewNotificationStepBinding(@NonNull View rootView, @NonNull TextView checkmarkIv,
            @NonNull TextView stepNumberTv) {
        this.rootView = rootView;
        this.checkmarkIv = checkmarkIv;
        this.stepNumberTv = stepNumberTv;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationStepBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory because the layout is inflated into it, so a null parent is
        // rejected before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_notification_step, parent);
        // Binding the parent works because the inflated children now sit beneath it, where
        // findChildViewById searches.
        return bind(parent);
    }

    @NonNull
    public static ViewNotificationStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkmark_iv;
            TextView checkmarkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkIv == null) {
                break missingId;
            }

            id = R.id.step_number_tv;
            TextView stepNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (stepNumberTv == null) {
                break missingId;
            }

            // The root is kept as a plain View with no cast, so any parent type is accepted.
            return new ViewNotificationStepBinding(rootView, checkmarkIv, stepNumberTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
