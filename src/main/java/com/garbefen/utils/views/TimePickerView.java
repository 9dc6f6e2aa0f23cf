/*
 * EditText that opens a 24-hour TimePickerDialog, starting at the current clock time, whenever it
 * is touched, and writes the chosen time back as hour and minute joined by a colon. The padded
 * hour and minute strings are kept for getHourOfDay and getMinute; both stay null until the dialog
 * reports a time.
 */
package com.garbefen.utils.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garbefen.utils.DateUtil;

import java.util.Calendar;

/**
 * Custom EditText showing a TimePickerDialog on tap.
 */
public class TimePickerView extends AppCompatEditText implements TimePickerDialog.OnTimeSetListener {

    private String mHourOfDay;

    private String mMinute;

    @Override
    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
        mHourOfDay = DateUtil.pad(hourOfDay);
        mMinute = DateUtil.pad(minute);
        setText(mHourOfDay + ":" + mMinute);
    }

    static void launchTimeDialog(TimePickerView v) {
        v.showTimeDialog();
    }

    private void init() {
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens the dialog and is consumed, so the field's own handling
                // does not run for it; other actions return false and fall through to the default
                // handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    launchTimeDialog(TimePickerView.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void showTimeDialog() {
        // Each opening starts from the current time, not the last picked one; the final true
        // argument selects 24-hour mode.
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);
        TimePickerDialog timeDialog = new TimePickerDialog(getContext(), this, hour, minute, true);
        timeDialog.show();
    }

    public String getHourOfDay() {
        return mHourOfDay;
    }

    public String getMinute() {
        return mMinute;
    }

    public TimePickerView(Context context) {
        super(context);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
