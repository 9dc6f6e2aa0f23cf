package com.garbefen.utils.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.os.ConfigurationCompat;

import com.garbefen.databinding.ViewDatePickerBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A view for selecting a date with a day, a month and a year spinner, kept between a minimum and
 * a maximum date. The month is zero-based like Calendar.MONTH, so March is 2.
 * <p>
 * It starts at today's date, moved into the allowed range. Only whole days count: the time of day
 * of the minimum and maximum dates is ignored.
 */
public class DatePicker extends FrameLayout {

    // The same range as the platform DatePicker uses when none is set.
    private static final int DEFAULT_START_YEAR = 1900;

    private static final int DEFAULT_END_YEAR = 2100;

    private final ViewDatePickerBinding mBinding;

    private final PickerView mDaySpinner;

    private final PickerView mMonthSpinner;

    private final PickerView mYearSpinner;

    private final String[] mShortMonths;

    private final Calendar mMinDate = Calendar.getInstance();

    private final Calendar mMaxDate = Calendar.getInstance();

    // State variables
    private int mYear;

    private int mMonth;

    private int mDayOfMonth;

    // The year range the year spinner was last filled with; it is refilled only when it changes.
    private int mShownMinYear = -1;

    private int mShownMaxYear = -1;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached directly to the DatePicker.
        mBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        mDaySpinner = mBinding.day;
        mMonthSpinner = mBinding.month;
        mYearSpinner = mBinding.year;

        // Only the spinners are used; the calendar stays hidden.
        mBinding.calendarView.setVisibility(View.GONE);
        reorderSpinners(context);

        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        mShortMonths = DateFormatSymbols.getInstance(locale).getShortMonths();

        mMinDate.clear();
        mMinDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        mMaxDate.clear();
        mMaxDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);

        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));

        // A pick changes one field; the date is then moved into range and the spinners refilled,
        // since the days of a month and the months of the first and last years depend on it.
        PickerView.OnItemSelectedListener onChangeListener = (picker, index) -> {
            if (picker == mDaySpinner) {
                setDate(mYear, mMonth, index);
            } else if (picker == mMonthSpinner) {
                setDate(mYear, index, mDayOfMonth);
            } else if (picker == mYearSpinner) {
                setDate(index, mMonth, mDayOfMonth);
            }
            updateSpinners();
        };

        mDaySpinner.setOnItemSelectedListener(onChangeListener);
        mMonthSpinner.setOnItemSelectedListener(onChangeListener);
        mYearSpinner.setOnItemSelectedListener(onChangeListener);

        updateSpinners();
    }

    /**
     * Puts the three spinners side by side in the pickers row, in the order the locale writes
     * dates. For Romanian that is day, month, year.
     */
    private void reorderSpinners(Context context) {
        LinearLayout pickers = mBinding.pickers;
        pickers.setOrientation(LinearLayout.HORIZONTAL);

        char[] order;
        try {
            order = android.text.format.DateFormat.getDateFormatOrder(context);
        } catch (RuntimeException e) {
            // Thrown for a date pattern the platform cannot read.
            order = new char[]{ 'd', 'M', 'y' };
        }

        for (char field : order) {
            PickerView spinner;
            if (field == 'd') {
                spinner = mDaySpinner;
            } else if (field == 'M') {
                spinner = mMonthSpinner;
            } else if (field == 'y') {
                spinner = mYearSpinner;
            } else {
                continue;
            }
            ViewParent parent = spinner.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(spinner);
            }
            pickers.addView(spinner, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Shows the given date, moved into the allowed range. A day past the end of the month becomes
     * its last day, so 31 February 2023 becomes 28 February 2023.
     */
    public void updateDate(int year, int month, int dayOfMonth) {
        setDate(year, month, dayOfMonth);
        updateSpinners();
    }

    /**
     * @return The selected year.
     */
    public int getYear() {
        return mYear;
    }

    /**
     * @return The selected month, from 0 for January to 11 for December.
     */
    public int getMonth() {
        return mMonth;
    }

    /**
     * @return The selected day of the month, starting at 1.
     */
    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    /**
     * Returns local midnight of the selected day.
     */
    public long getTimeInMillis() {
        return toCalendar(mYear, mMonth, mDayOfMonth).getTimeInMillis();
    }

    /**
     * Sets the earliest date that can be selected. A selected date before it moves up to it. A
     * minimum after the maximum also moves the maximum up to it.
     */
    public void setMinDate(long minDate) {
        mMinDate.setTimeInMillis(minDate);
        if (dayKey(mMinDate) > dayKey(mMaxDate)) {
            mMaxDate.setTimeInMillis(minDate);
        }
        setDate(mYear, mMonth, mDayOfMonth);
        updateSpinners();
    }

    /**
     * Sets the latest date that can be selected. A selected date after it moves back to it. A
     * maximum before the minimum also moves the minimum back to it.
     */
    public void setMaxDate(long maxDate) {
        mMaxDate.setTimeInMillis(maxDate);
        if (dayKey(mMaxDate) < dayKey(mMinDate)) {
            mMinDate.setTimeInMillis(maxDate);
        }
        setDate(mYear, mMonth, mDayOfMonth);
        updateSpinners();
    }

    /**
     * Sets the color of the selected values.
     */
    public void setColor(int color) {
        mDaySpinner.setColor(color);
        mMonthSpinner.setColor(color);
        mYearSpinner.setColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mDaySpinner.setEnabled(enabled);
        mMonthSpinner.setEnabled(enabled);
        mYearSpinner.setEnabled(enabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept this gesture, so that a scrolling parent does not take
        // drags meant for the spinners.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see this view as the platform DatePicker.
        return android.widget.DatePicker.class.getName();
    }

    /**
     * Stores the date, moving it into the month and into the allowed range. The spinners are not
     * touched.
     */
    private void setDate(int year, int month, int dayOfMonth) {
        Calendar date = toCalendar(year, month, 1);
        // Month values past 11 or below 0 roll into the next or previous year.
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        int lastDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayOfMonth = Math.max(1, Math.min(lastDay, dayOfMonth));

        int key = dayKey(year, month, dayOfMonth);
        if (key < dayKey(mMinDate)) {
            year = mMinDate.get(Calendar.YEAR);
            month = mMinDate.get(Calendar.MONTH);
            dayOfMonth = mMinDate.get(Calendar.DAY_OF_MONTH);
        } else if (key > dayKey(mMaxDate)) {
            year = mMaxDate.get(Calendar.YEAR);
            month = mMaxDate.get(Calendar.MONTH);
            dayOfMonth = mMaxDate.get(Calendar.DAY_OF_MONTH);
        }

        mYear = year;
        mMonth = month;
        mDayOfMonth = dayOfMonth;
    }

    /**
     * Fills each spinner with the values allowed for the selected date and selects it. In the
     * minimum date's year the months start at its month, and in its month the days start at its
     * day; the maximum date cuts the end the same way.
     */
    private void updateSpinners() {
        int minYear = mMinDate.get(Calendar.YEAR);
        int maxYear = mMaxDate.get(Calendar.YEAR);
        int minMonth = mMinDate.get(Calendar.MONTH);
        int maxMonth = mMaxDate.get(Calendar.MONTH);

        if (minYear != mShownMinYear || maxYear != mShownMaxYear) {
            SparseArray<String> yearValues = new SparseArray<>();
            for (int y = minYear; y <= maxYear; y++) {
                yearValues.put(y, String.valueOf(y));
            }
            mYearSpinner.setValues(yearValues);
            mShownMinYear = minYear;
            mShownMaxYear = maxYear;
        }

        int firstMonth = mYear == minYear ? minMonth : Calendar.JANUARY;
        int lastMonth = mYear == maxYear ? maxMonth : Calendar.DECEMBER;
        SparseArray<String> monthValues = new SparseArray<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            monthValues.put(m, getMonthLabel(m));
        }
        mMonthSpinner.setValues(monthValues);

        int firstDay = (mYear == minYear && mMonth == minMonth)
                ? mMinDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = (mYear == maxYear && mMonth == maxMonth)
                ? mMaxDate.get(Calendar.DAY_OF_MONTH)
                : toCalendar(mYear, mMonth, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        SparseArray<String> dayValues = new SparseArray<>();
        for (int d = firstDay; d <= lastDay; d++) {
            dayValues.put(d, pad(d));
        }
        mDaySpinner.setValues(dayValues);

        mYearSpinner.setCurrentItem(mYear);
        mMonthSpinner.setCurrentItem(mMonth);
        mDaySpinner.setCurrentItem(mDayOfMonth);
    }

    /**
     * The locale's short month name, for example "ian." for January in Romanian, or the month
     * number when the locale has no name for it.
     */
    private String getMonthLabel(int month) {
        if (mShortMonths != null && month < mShortMonths.length
                && mShortMonths[month] != null && !mShortMonths[month].isEmpty()) {
            return mShortMonths[month];
        }
        return pad(month + 1);
    }

    /**
     * Adds a leading zero to single-digit numbers: 5 becomes "05" and 12 stays "12".
     */
    private static String pad(int i) {
        if (i < 10) {
            return String.format("0%s", i);
        } else {
            return String.valueOf(i);
        }
    }

    private static Calendar toCalendar(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    /**
     * A number that orders days, for example 20240315 for 15 April 2024 (the month is
     * zero-based).
     */
    private static int dayKey(int year, int month, int dayOfMonth) {
        return year * 10000 + month * 100 + dayOfMonth;
    }

    private static int dayKey(Calendar calendar) {
        return dayKey(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The spinners share their ids with those of any other date picker on the screen, so only
        // this view's own state is saved.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mYear, mMonth, mDayOfMonth);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type is ignored, so the current date is kept.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        updateDate(ss.mYear, ss.mMonth, ss.mDayOfMonth);
    }

    /**
     * The year, month and day follow the superclass state in the parcel. The order written in
     * writeToParcel must match the order read in the Parcel constructor.
     */
    private static class SavedState extends View.BaseSavedState {

        private final int mYear;

        private final int mMonth;

        private final int mDayOfMonth;

        SavedState(Parcelable superState, int year, int month, int dayOfMonth) {
            super(superState);
            mYear = year;
            mMonth = month;
            mDayOfMonth = dayOfMonth;
        }

        private SavedState(Parcel in) {
            super(in);
            mYear = in.readInt();
            mMonth = in.readInt();
            mDayOfMonth = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mYear);
            dest.writeInt(mMonth);
            dest.writeInt(mDayOfMonth);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
