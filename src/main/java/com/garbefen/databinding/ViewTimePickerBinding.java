/*
 * Holds typed references to a time picker layout: hour and minute PickerViews separated by a
 * divider TextView inside a LinearLayout root. The inflate overloads inflate the layout without
 * attaching, optionally add it to the parent with addView, and hand the root to bind. bind
 * resolves divider, hour and minute in that order and throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.PickerView;

public final class ViewTimePickerBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final PickerView hour;

    @NonNull
    public final PickerView minute;

    private ViewTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
            @NonNull PickerView hour, @NonNull PickerView minute) {
        this.rootView = rootView;
        this.divider = divider;
        this.hour = hour;
        this.minute = minute;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // needs; attaching is then done separately with addView.
        View root = inflater.inflate(R.layout.view_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimePickerBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path can name the failing child; for example, if
        // hour is found but minute is not, id ends as the minute ID.
        int id;
        missingId: {
            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hour;
            PickerView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.minute;
            PickerView minute = ViewBindings.findChildViewById(rootView, id);
            if (minute == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ViewTimePickerBinding((LinearLayout) rootView, divider, hour, minute);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
