/*
 * Provides a 24-hour hour and minute selector as a FrameLayout that hands its hour, minute and
 * enabled state to a delegate. Every constructor builds a TimePickerSpinnerDelegate, which
 * inflates the picker layout into this view and wires two PickerView spinners whose shared
 * selection listener writes the current hour and minute fields. Public setters clamp values before
 * passing them on, getters read the delegate's fields, and enabling, colour and baseline are
 * forwarded the same way. Instance state is saved by wrapping the superclass state in a SavedState
 * carrying hour and minute, and restored by unwrapping it in reverse.
 */
package com.garbefen.utils.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garbefen.R;
import com.garbefen.utils.MathUtils;
import com.garbefen.utils.UIUtil;

import java.util.Locale;

/**
 * A view for selecting the time of day in 24 hour mode, using an hour and a
 * minute spinner.
 */
public class TimePicker extends FrameLayout {

    /**
     * Created in init by every constructor, so it is non-null once construction finishes; each
     * accessor below forwards to it.
     */
    private TimePickerDelegate mDelegate;

    /**
     * Constructors without a style attribute fall back to R.attr.timePickerStyle and a zero style
     * resource, so theme defaults still reach the delegate's attribute lookup.
     */
    public TimePicker(Context context) {
        super(context);
        init(context, null, R.attr.timePickerStyle, 0);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.timePickerStyle, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop on, so older platforms
     * must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Building the delegate inflates the layout into this view and looks up the spinners, so
        // it has to run after the superclass constructor.
        mDelegate = new TimePickerSpinnerDelegate(this, context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the current hour in the range 0-23.
     *
     * @return an integer between 0 and 23 inclusive
     * @deprecated Use {@link #getHour()} instead.
     */
    @Deprecated
    public Integer getCurrentHour() {
        return getHour();
    }

    /**
     * Set the current hour. The hour is constrained to the range 0-23.
     *
     * @param currentHour The current hour
     * @deprecated Use {@link #setHour(int)} instead.
     */
    @Deprecated
    public void setCurrentHour(Integer currentHour) {
        setHour(currentHour);
    }

    /**
     * @return The currently selected minute in the range 0-59.
     * @deprecated Use {@link #getMinute()} instead.
     */
    @Deprecated
    public Integer getCurrentMinute() {
        return getMinute();
    }

    /**
     * Set the current minute. The minute is constrained to the range 0-59.
     *
     * @param currentMinute The current minute.
     * @deprecated Use {@link #setMinute(int)} instead.
     */
    @Deprecated
    public void setCurrentMinute(Integer currentMinute) {
        setMinute(currentMinute);
    }

    /**
     * @return The current hour in the range 0-23.
     */
    public int getHour() {
        return mDelegate.getHour();
    }

    /**
     * Set the current hour.
     */
    public void setHour(int hour) {
        // Bounds 0 and 23 are applied here through MathUtils.constrain, because the delegate
        // stores whatever value it receives without a range check.
        mDelegate.setHour(MathUtils.constrain(hour, 0, 23));
    }

    /**
     * @return The current minute.
     */
    public int getMinute() {
        return mDelegate.getMinute();
    }

    /**
     * Set the current minute (0-59).
     */
    public void setMinute(int minute) {
        // Same pattern with bounds 0 and 59; these wrappers are the only place on this path where
        // the minute range is applied.
        mDelegate.setMinute(MathUtils.constrain(minute, 0, 59));
    }

    @Override
    public int getBaseline() {
        // Baseline-aligned parents line the picker up by the hour spinner's baseline.
        return mDelegate.getBaseline();
    }

    @Override
    public boolean isEnabled() {
        // Reports the delegate's own flag rather than the View's state; the two agree only because
        // setEnabled below updates both.
        return mDelegate.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass is updated first so the View's own enabled state changes, then the
        // delegate enables or disables the spinners and divider.
        super.setEnabled(enabled);
        mDelegate.setEnabled(enabled);
    }

    public void setColor(int color) {
        mDelegate.setColor(color);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each intercept check asks ancestors not to intercept the rest of the gesture, so a
        // scrolling parent cannot take over drags meant for the spinners; the event itself is
        // still handled normally.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see the platform TimePicker class name, so they treat this view
        // like the stock widget.
        return android.widget.TimePicker.class.getName();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state being the BaseSavedState subclass built in
        // onSaveInstanceState; the superclass gets its wrapped state back before the delegate
        // reads hour and minute from the wrapper.
        View.BaseSavedState ss = (View.BaseSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mDelegate.onRestoreInstanceState(ss);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The delegate wraps the superclass state, so the returned Parcelable nests both layers.
        return mDelegate.onSaveInstanceState(superState);
    }

    /**
     * Contract between TimePicker and its implementation; TimePicker forwards each public call to
     * one of these methods and adds only range clamping for hour and minute.
     */
    interface TimePickerDelegate {

        int getHour();

        void setHour(int hour);

        int getMinute();

        void setMinute(int minute);

        boolean isEnabled();

        void setEnabled(boolean enabled);

        int getBaseline();

        void onRestoreInstanceState(Parcelable state);

        Parcelable onSaveInstanceState(Parcelable superState);

        void setColor(int color);

    }

    /**
     * Shared base holding the owning view, the context and a locale read once from the context's
     * configuration at construction.
     */
    abstract static class AbstractTimePickerDelegate implements TimePickerDelegate {

        // The delegator
        protected final TimePicker mDelegator;

        // The context
        protected final Context mContext;

        // The current locale
        protected final Locale mLocale;

        public AbstractTimePickerDelegate(TimePicker delegator, Context context) {
            mDelegator = delegator;
            mContext = context;

            // Initialization based on locale
            mLocale = context.getResources().getConfiguration().locale;
        }

        /**
         * Parcelable record of the hour and minute layered on top of the superclass state.
         */
        protected static class SavedState extends View.BaseSavedState {

            private final int mHour;

            private final int mMinute;

            public SavedState(Parcelable superState, int hour, int minute) {
                super(superState);
                mHour = hour;
                mMinute = minute;
            }

            /**
             * Reads in the same order writeToParcel writes (super state, hour, minute); changing
             * one order without the other would swap or corrupt the values.
             */
            private SavedState(Parcel in) {
                super(in);
                mHour = in.readInt();
                mMinute = in.readInt();
            }

            public int getHour() {
                return mHour;
            }

            public int getMinute() {
                return mMinute;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeInt(mHour);
                dest.writeInt(mMinute);
            }

            /**
             * Parcel unmarshalling looks up this static field by name to rebuild the state object.
             */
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

    /**
     * Concrete delegate built on two PickerView spinners and a divider from the inflated layout,
     * keeping the selected hour and minute in plain fields.
     */
    private static class TimePickerSpinnerDelegate extends AbstractTimePickerDelegate {

        private static final boolean DEFAULT_ENABLED_STATE = true;

        /**
         * Fourteen sp converted to pixels once when the class loads, used when the style supplies
         * no text size.
         */
        private static final float DEFAULT_TEXT_SIZE = UIUtil.convertSpToPixel(14);

        // Reference to layout id
        private static final int TIME_PICKER_LAYOUT =
                R.layout.view_time_picker;

        // Picker views
        private final PickerView mHourSpinner;

        private final PickerView mMinuteSpinner;

        private android.widget.TextView mDividerTv;

        /**
         * Tracked separately from the View's enabled state and starts true.
         */
        private boolean mIsEnabled = DEFAULT_ENABLED_STATE;

        // State variables
        private int mCurrentHour;

        private int mCurrentMinute;

        public TimePickerSpinnerDelegate(TimePicker delegator, Context context, AttributeSet attrs, int defStyleAttr,
                int defStyleRes) {
            super(delegator, context);

            // Obtain a styled attributes
            TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.TimePicker, defStyleAttr,
                    defStyleRes);

            // Entry 0 of the TimePicker styleable supplies the hour text size and entry 1 the
            // minute text size; each falls back to DEFAULT_TEXT_SIZE when unset.
            float textSize = a.getDimension(0, DEFAULT_TEXT_SIZE);

            float minuteTextSize = a.getDimension(1, DEFAULT_TEXT_SIZE);

            // Recycled only after both sizes are read, since a recycled TypedArray must not be
            // used again.
            a.recycle();

            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is true, so the inflated views become children of the TimePicker
            // itself, which is why the lookups below search the delegator.
            inflater.inflate(TIME_PICKER_LAYOUT, mDelegator, true);

            // Get the picker views
            mHourSpinner = delegator.findViewById(R.id.hour);
            mMinuteSpinner = delegator.findViewById(R.id.minute);
            mDividerTv = delegator.findViewById(R.id.divider);

            mHourSpinner.setTextSize(textSize);
            mMinuteSpinner.setTextSize(minuteTextSize);

            // Key and label line up, e.g. key 7 maps to "07", so a spinner index equals the hour
            // or minute it shows.
            SparseArray<String> hoursValues = new SparseArray<>();
            SparseArray<String> minuteValues = new SparseArray<>();

            for (int i = 0; i <= 23; i++) {
                hoursValues.put(i, pad(i));
            }

            for (int i = 0; i <= 59; i++) {
                minuteValues.put(i, pad(i));
            }

            mHourSpinner.setValues(hoursValues);
            mMinuteSpinner.setValues(minuteValues);

            // Both fields are still zero here, so a new picker shows 00:00 until a setter or
            // restored state changes it.
            mHourSpinner.setCurrentItem(mCurrentHour);
            mMinuteSpinner.setCurrentItem(mCurrentMinute);

            // One listener serves both spinners and tells them apart by identity; it only stores
            // the index, so getHour and getMinute return whatever the user last scrolled to.
            PickerView.OnItemSelectedListener onChangeListener = (picker, index) -> {
                if (picker == mHourSpinner) {
                    mCurrentHour = index;
                } else if (picker == mMinuteSpinner) {
                    mCurrentMinute = index;
                }
            };

            mHourSpinner.setOnItemSelectedListener(onChangeListener);
            mMinuteSpinner.setOnItemSelectedListener(onChangeListener);

            if (!isEnabled()) {
                setEnabled(false);
            }
        }

        /**
         * Zero-pads single digits for the labels: 5 gives "05" and 42 stays "42"; callers here
         * pass only 0 to 59.
         */
        private static String pad(int i) {
            if (i < 10) {
                return String.format("0%s", i);
            } else {
                return String.valueOf(i);
            }
        }

        @Override
        public int getHour() {
            return mCurrentHour;
        }

        @Override
        public void setHour(int hour) {
            // Writes the field itself instead of waiting for the selection listener, so getHour
            // reflects the new value straight away.
            mCurrentHour = hour;
            mHourSpinner.setCurrentItem(hour);
        }

        @Override
        public int getMinute() {
            return mCurrentMinute;
        }

        @Override
        public void setMinute(int minute) {
            mCurrentMinute = minute;
            mMinuteSpinner.setCurrentItem(minute);
        }

        @Override
        public boolean isEnabled() {
            return mIsEnabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            mMinuteSpinner.setEnabled(enabled);
            // The divider is looked up from the layout and guarded against being absent, while the
            // spinners are used without a check.
            if (mDividerTv != null) {
                mDividerTv.setEnabled(enabled);
            }
            mHourSpinner.setEnabled(enabled);
            mIsEnabled = enabled;
        }

        @Override
        public int getBaseline() {
            return mHourSpinner.getBaseline();
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            // Any other Parcelable is ignored, leaving the current hour and minute in place.
            if (state instanceof AbstractTimePickerDelegate.SavedState) {
                AbstractTimePickerDelegate.SavedState ss = (AbstractTimePickerDelegate.SavedState) state;
                // Goes through the setters so the spinners move as well as the fields; the values
                // came from getHour and getMinute at save time, so no clamping is applied here.
                setHour(ss.getHour());
                setMinute(ss.getMinute());
            }
        }

        @Override
        public Parcelable onSaveInstanceState(Parcelable superState) {
            return new AbstractTimePickerDelegate.SavedState(superState, getHour(), getMinute());
        }

        @Override
        public void setColor(int color) {
            // Both spinners share one colour; the divider is left unchanged.
            mHourSpinner.setColor(color);
            mMinuteSpinner.setColor(color);
        }

    }

}
