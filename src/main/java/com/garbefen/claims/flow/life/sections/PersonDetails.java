/*
 * Collects the insured person's last name, first name, phone and email for a life claim. Each
 * keystroke clears that field's error and copies the text into the flow activity's directorate
 * section. validateFields checks the four fields before onContinueClick lets the flow move on, and
 * onContinueClick may first show a one-time alert asking to keep contact details current.
 * setPrefilled(true) instead fills and locks the fields from lifeClaimDict, after which the
 * section never advances.
 */
package com.garbefen.claims.flow.life.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PersonDetails extends FormLifeSectionFragment
{
    public final static String TAG = "PersonDetails";

    @BindView(R.id.first_name_et) public EditText mFirstNameEt;
    @BindView(R.id.first_name_til) public TextInputLayout mFirstNameTil;
    @BindView(R.id.last_name_et) public EditText mLastNameEt;
    @BindView(R.id.last_name_til) public TextInputLayout mLastNameTil;
    @BindView(R.id.phone_et) public EditText mPhoneEt;
    @BindView(R.id.phone_til) public TextInputLayout mPhoneTil;
    @BindView(R.id.email_et) public EditText mEmailEt;
    @BindView(R.id.email_til) public TextInputLayout mEmailTil;

    /**
     * Set once the contact alert has been shown, so the next valid Continue tap skips the alert
     * and proceeds directly.
     */
    private Boolean shownContactUsageAlert = false;
    /**
     * Set only by prefillFields; when true, onContinueClick returns without validating.
     */
    private boolean isPrefilled;

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.fragment_life_claim_person_details;
    }

    @Override
    protected String getTitle()
    {
        return "Detalii asigurat";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // All four watchers do the same in onTextChanged: clear the field's error and pass the
        // whole current text to the matching directorate update method, so that section mirrors
        // these fields as they are typed; the other callbacks are empty.
        mLastNameEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);

                getLifeFlow().directorate.updateInsuredLastName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        mFirstNameEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);

                getLifeFlow().directorate.updateInsuredFirstName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        mPhoneEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);

                getLifeFlow().directorate.updateInsuredPhone(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        mEmailEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);

                getLifeFlow().directorate.updateInsuredEmail(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    /**
     * Disables Continue, locks each field to its stored lifeClaimDict value and collapses the
     * section.
     */
    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);

        LifeClaimFlowActivity activity = getLifeFlow();
        FieldHandler.lock(mLastNameEt, mLastNameTil, activity.lifeClaimDict.insuredLastName);
        FieldHandler.lock(mFirstNameEt, mFirstNameTil, activity.lifeClaimDict.insuredFirstName);
        FieldHandler.lock(mPhoneEt, mPhoneTil, activity.lifeClaimDict.insuredPhone);
        FieldHandler.lock(mEmailEt, mEmailTil, activity.lifeClaimDict.insuredEmail);

        collapse();
    }

    /**
     * The lint warning is suppressed because the superclass method is reached only on some paths,
     * either directly or later from the alert's OK button.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onContinueClick()
    {
        // A prefilled section returns before validation, so its locked fields never show errors
        // from this path.
        if (isPrefilled)
            return;

        if (validateFields())
        {
            // The alert appears only when the flow activity asks for it and this fragment has not
            // shown it yet; OK continues through the superclass, while the negative button only
            // dismisses so the user can edit.
            if (getLifeFlow().shouldShowContactUsageAlert && !shownContactUsageAlert) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getLifeFlow());
                builder.setMessage("Pentru comunicarea directă în rezolvarea evenimentului notificat te rugăm să actualizezi datele de contact. În cazul în care acestea sunt actualizate, poți trece la pasul următor.");
                builder.setPositiveButton("OK", (dialog, which) -> PersonDetails.super.onContinueClick());
                builder.setNegativeButton("Modifică", (dialog, which) -> dialog.dismiss());
                AlertDialog alert = builder.create();
                alert.show();
                // The flag is set as soon as the alert is shown, whichever button the user later
                // taps.
                shownContactUsageAlert = true;
            }
            else
                super.onContinueClick();
        }
    }

    @Override
    public void setPrefilled(boolean prefilled)
    {
        super.setPrefilled(prefilled);
        if (prefilled)
            prefillFields();
    }

    @Override
    public boolean validateFields()
    {
        boolean valid = true;

        // The name and phone checks keep going after a failure so all three can be marked
        // together; the email check comes last and returns false directly.
        if (TextUtils.isEmpty(mLastNameEt.getText()))
        {
            FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Câmp obligatoriu");

            valid = false;
        } else
            FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);

        if (TextUtils.isEmpty(mFirstNameEt.getText()))
        {
            FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Câmp obligatoriu");

            valid = false;
        } else
            FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);

        if (TextUtils.isEmpty(mPhoneEt.getText()))
        {
            FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Câmp obligatoriu");

            valid = false;
        }
        else {
            // A phone must be numeric per ValidationUtil and 10 to 13 characters long; for
            // example, a 10-digit number passes the length test, while 9 or 14 digits fail it.
            if (!ValidationUtil.isNumeric(mPhoneEt.getText().toString()) || mPhoneEt.getText().length() < 10 || mPhoneEt.getText().length() > 13) {
                FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Număr de telefon invalid!");

                valid = false;
            }
            else
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
        }

        if (TextUtils.isEmpty(mEmailEt.getText()))
        {
            FieldHandler.invalidate(mEmailEt, mEmailTil, "Câmp obligatoriu");
            // Returning here skips no other check, because email is validated last and the result
            // would be false either way.
            return false;
        }
        else {
            if (!ValidationUtil.isValidEmail(mEmailEt.getText().toString())) {
                FieldHandler.invalidate(mEmailEt, mEmailTil, "Email incorect!");

                return false;
            }
            else
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);
        }
        return valid;
    }
}
