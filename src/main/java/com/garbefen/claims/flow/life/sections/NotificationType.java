/*
 * Lets the user pick one of seven life-claim notification types and an event date, and checks both
 * before the section continues. Whenever the radio group changes, every option's text color is
 * reset to the normal checked/unchecked list and the chosen button id is passed to the life flow
 * activity. Validation turns all options red when none is checked. For the life or death types
 * only, it also rejects, with a dialog, an event date in the future or outside the contract's
 * start and end dates. When marked prefilled, the section locks each option and the date to values
 * stored in the activity's claim dictionary, disables continue and collapses.
 */
package com.garbefen.claims.flow.life.sections;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.views.DatePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class NotificationType extends FormLifeSectionFragment {
    public static final String TAG = "NotificationType";

    @BindView(R.id.notification_type_rg)
    RadioGroup notificationTypeRg;

    @BindView(R.id.life_notification_type_rb)
    public RadioButton lifeNotificationTypeRb;
    @BindView(R.id.ransom_partial_notification_type_rb)
    public RadioButton ransomPartialNotificationTypeRb;
    @BindView(R.id.ransom_total_notification_type_rb)
    public RadioButton ransomTotalNotificationTypeRb;
    @BindView(R.id.ransom_partial_clause_notification_type_rb)
    public RadioButton ransomPartialClauseNotificationTypeRb;
    @BindView(R.id.ransom_total_clause_notification_type_rb)
    public RadioButton ransomTotalClauseNotificationTypeRb;
    @BindView(R.id.maturities_notification_type_rb)
    public RadioButton maturitiesNotificationTypeRb;
    @BindView(R.id.death_notification_type_rb)
    public RadioButton deathNotificationTypeRb;
    @BindView(R.id.event_date_label)
    public TextView dateLabel;
    @BindView(R.id.event_date_picker)
    public DatePicker datePicker;
    @BindView(R.id.event_date_mandatory)
    public TextView dateMandatory;
    /**
     * Set to true by prefillFields and never cleared in this class. While it is true,
     * onContinueClick still validates but no longer hands off to the superclass.
     */
    private boolean isPrefilled;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_life_claim_notification_type;
    }

    @Override
    protected String getTitle() {
        return "Tip notificare";
    }

    @Override
    protected void onContinueClick() {
        // Validation runs even in prefilled mode, so its red colors and dialogs can still appear,
        // but the flow advances only when the section was not prefilled.
        if (validateFields()) {
            if (!isPrefilled) {
                super.onContinueClick();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Caps the picker at the current moment. validateFields still rechecks future dates for
        // the life and death types.
        datePicker.setMaxDate(new Date().getTime());
        // Each selection change undoes any red error color left by validateFields by restoring the
        // color list on all seven buttons, then reports the new id to the activity.
        notificationTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            lifeNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomPartialNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomTotalNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomPartialClauseNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomTotalClauseNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            maturitiesNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            deathNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            getLifeFlow().setNotificationTypeByRadioButtonId(checkedId);
        });
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        // Only true triggers prefill. Passing false afterwards neither resets isPrefilled nor
        // unlocks the fields.
        if (prefilled) {
            prefillFields();
        }
    }

    /**
     * Locks the views to values already stored in lifeClaimDict. It reads the bound views, so it
     * needs onViewCreated to have run first.
     */
    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);

        LifeClaimFlowActivity f = getLifeFlow();

        // Only the button whose code equals the stored selectedNotificationType receives true; an
        // unrecognised code gives false to all seven. Because equals is called on the stored
        // value, a null value throws here.
        FieldHandler.lock(lifeNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("CLO"));
        FieldHandler.lock(ransomPartialNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("PSR"));
        FieldHandler.lock(ransomTotalNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("TS"));
        FieldHandler.lock(ransomPartialClauseNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("PSI"));
        FieldHandler.lock(ransomTotalClauseNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("TSI"));
        FieldHandler.lock(maturitiesNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("BMP"));
        FieldHandler.lock(deathNotificationTypeRb, f.lifeClaimDict.selectedNotificationType.equals("CLD"));
        // Reads the checked id after locking, so the activity receives whatever button ended up
        // checked, or -1, RadioGroup's value when nothing is checked.
        getLifeFlow().setNotificationTypeByRadioButtonId(notificationTypeRg.getCheckedRadioButtonId());

        try {
            // Only a ParseException is caught. Other failures from parsing the stored string
            // propagate.
            FieldHandler.lock(datePicker, DateUtil.parseDate(f.lifeClaimDict.eventDate));
        } catch (ParseException e) {
            // An eventDate that sIsoMillisFormat cannot parse falls back to the current date.
            FieldHandler.lock(datePicker, new Date());
        }
        
        collapse();
    }

    @Override
    public boolean validateFields() {
        // success records only the type check. The date checks below return false directly and
        // never touch the colors.
        boolean success = true;
        // When no type is checked, the date checks cannot apply, since they require the life or
        // death button, so this branch alone makes the result false.
        if (!lifeNotificationTypeRb.isChecked()
                && !ransomPartialNotificationTypeRb.isChecked()
                && !ransomTotalNotificationTypeRb.isChecked()
                && !ransomPartialClauseNotificationTypeRb.isChecked()
                && !ransomTotalClauseNotificationTypeRb.isChecked()
                && !maturitiesNotificationTypeRb.isChecked()
                && !deathNotificationTypeRb.isChecked()
        ) {
            success = false;
            lifeNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            ransomPartialNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            ransomTotalNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            ransomPartialClauseNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            ransomTotalClauseNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            maturitiesNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
            deathNotificationTypeRb.setTextColor(getResources().getColor(R.color.red));
        } else {
            // Choosing a type clears an earlier red error by restoring the normal
            // checked/unchecked color list.
            lifeNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomPartialNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomTotalNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomPartialClauseNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            ransomTotalClauseNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            maturitiesNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            deathNotificationTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
        }

        // Calendar.getInstance starts at the current time and set changes only year, month and
        // day, so d keeps the current time of day. For example, picking today yields a moment just
        // before the new Date() below, so today passes the future check.
        Calendar c = Calendar.getInstance();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        Date d = c.getTime();

        // Only the life and death types are checked against dates. The other five types skip both
        // dialogs and return success.
        if (lifeNotificationTypeRb.isChecked() || deathNotificationTypeRb.isChecked()) {
            if (d.after(new Date())) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getLifeFlow());
                alert.setMessage("Nu poți alege o dată din viitor");
                alert.setPositiveButton("OK", (di, i) -> di.dismiss());
                alert.create().show();
                return false;
            } else if (d.before(getLifeFlow().contract.startDate) || d.after(getLifeFlow().contract.endDate)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getLifeFlow());
                alert.setMessage("Data evenimentului este în afara perioadei de valabilitate a poliței");
                alert.setPositiveButton("OK", (di, i) -> di.dismiss());
                alert.create().show();
                return false;
            }
        }

        return success;
    }
}
