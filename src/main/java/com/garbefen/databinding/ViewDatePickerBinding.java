/*
 * Holds typed references to the views of the date picker layout: a calendar, a container of
 * pickers, and three PickerView children for day, month and year. The two inflate overloads both
 * end in bind, and a caller can also pass an already inflated root to bind directly. bind looks up
 * each required child by ID in a fixed order. It builds the binding only when all five are found;
 * the first missing one aborts with an exception naming its resource. The root must be a
 * LinearLayout because bind casts it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.PickerView;

public final class ViewDatePickerBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final PickerView day;

    @NonNull
    public final PickerView month;

    @NonNull
    public final LinearLayout pickers;

    @NonNull
    public final PickerView year;

    private ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
            @NonNull PickerView day, @NonNull PickerView month,
            @NonNull LinearLayout pickers, @NonNull PickerView year) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.day = day;
        this.month = month;
        this.pickers = pickers;
        this.year = year;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can work out layout params from it, but attaching
        // is always false here. As a result the call returns the inflated layout's own root rather
        // than the parent, and attaching is done in the next step with addView.
        View root = inflater.inflate(R.layout.view_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDatePickerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break out of the labelled block, it
        // holds the ID of the first child that was not found.
        int id;
        missingId: {
            id = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.day;
            PickerView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.month;
            PickerView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.pickers;
            LinearLayout pickers = ViewBindings.findChildViewById(rootView, id);
            if (pickers == null) {
                break missingId;
            }

            id = R.id.year;
            PickerView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast throws ClassCastException
            // if the view passed to bind is not a LinearLayout.
            return new ViewDatePickerBinding((LinearLayout) rootView, calendarView, day, month,
                    pickers, year);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
