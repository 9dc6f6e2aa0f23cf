/*
 * Collects the life-claim beneficiary's type, CNP, names, phone and email, and pushes each edit
 * straight into the flow's directorate as the user types. The radio group sets the flow's
 * beneficiary type. A CNP at full length is checked, and if the directorate does not know it and
 * no update push is running, the person is fetched over the network; a blank person is registered
 * if the fetch fails. validateFields repeats the checks on demand and gates onContinueClick.
 * setPrefilled(true) locks every field to values from the flow's lifeClaimDict and collapses the
 * section.
 */
package com.garbefen.claims.flow.life.sections;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPerson;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryDetails extends FormLifeSectionFragment {

    public static final String TAG = "BeneficiaryDetails";

    @BindView(R.id.beneficiary_type_rg)
    public RadioGroup beneficiaryTypeRg;
    @BindView(R.id.insured_beneficiary_type_rb)
    public RadioButton insuredBeneficiaryTypeRb;
    @BindView(R.id.contractor_beneficiary_type_rb)
    public RadioButton contractorBeneficiaryTypeRb;
    @BindView(R.id.other_beneficiary_type_rb)
    public RadioButton otherBeneficiaryTypeRb;
    @BindView(R.id.cnp_til)
    public TextInputLayout mCnpTil;
    @BindView(R.id.cnp_et)
    public EditText mCnpEt;
    @BindView(R.id.first_name_til)
    public TextInputLayout mFirstNameTil;
    @BindView(R.id.first_name_et)
    public EditText mFirstNameEt;
    @BindView(R.id.last_name_til)
    public TextInputLayout mLastNameTil;
    @BindView(R.id.last_name_et)
    public EditText mLastNameEt;
    @BindView(R.id.phone_til)
    public TextInputLayout mPhoneTil;
    @BindView(R.id.phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.email_til)
    public TextInputLayout mEmailTil;
    @BindView(R.id.email_et)
    public EditText mEmailEt;
    /**
     * Set by prefillFields and never cleared in this class. While true, onContinueClick still runs
     * validation, so errors are still shown, but it never hands off to the base class.
     */
    private boolean isPrefilled;

    /**
     * Switches the section to showing stored data. It disables continue, then locks each radio
     * button with a flag saying whether it matches the stored beneficiary type string. Finally it
     * locks each text field to its stored lifeClaimDict value.
     */
    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);
        LifeClaimFlowActivity lifeClaimFlow = getLifeFlow();
        FieldHandler.lock(insuredBeneficiaryTypeRb, lifeClaimFlow.lifeClaimDict.selectedBeneficiaryType.equals("insured"));
        FieldHandler.lock(contractorBeneficiaryTypeRb, lifeClaimFlow.lifeClaimDict.selectedBeneficiaryType.equals("contractor"));
        FieldHandler.lock(otherBeneficiaryTypeRb, lifeClaimFlow.lifeClaimDict.selectedBeneficiaryType.equals("other"));
        // Reads the checked id only after the three radio locks above have run. It then reports
        // that id to the flow, so the flow's beneficiary type follows the group's current state.
        getLifeFlow().setBeneficiaryTypeByRadioButtonId(beneficiaryTypeRg.getCheckedRadioButtonId());
        FieldHandler.lock(mCnpEt, mCnpTil, lifeClaimFlow.lifeClaimDict.beneficiaryCNP);
        FieldHandler.lock(mLastNameEt, mLastNameTil, lifeClaimFlow.lifeClaimDict.beneficiaryLastName);
        FieldHandler.lock(mFirstNameEt, mFirstNameTil, lifeClaimFlow.lifeClaimDict.beneficiaryFirstName);
        FieldHandler.lock(mPhoneEt, mPhoneTil,  lifeClaimFlow.lifeClaimDict.beneficiaryPhone);
        FieldHandler.lock(mEmailEt, mEmailTil, lifeClaimFlow.lifeClaimDict.beneficiaryEmail);
        collapse();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_life_claim_beneficiary_details;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_payment_beneficiary_title);
    }

    @Override
    protected void onContinueClick() {
        // Validation runs first even when prefilled, so field errors still appear. The base
        // continue handler is reached only when the section is both valid and not prefilled.
        if(validateFields() && !isPrefilled) {
            super.onContinueClick();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each change resets all three labels to the normal color state list, which clears the red
        // that validateFields sets when the selected type is not allowed. It then records the new
        // type on the flow.
        beneficiaryTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            insuredBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            contractorBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            otherBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            getLifeFlow().setBeneficiaryTypeByRadioButtonId(checkedId);
        });
        mCnpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any earlier error before the input is checked again on every keystroke.
                FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                mCnpEt.showSearchIcon();
                String text = s.toString();
                // A complete CNP has 13 digits
                if (text.length() < 13) {
                    FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                    // Shorter input carries no error but still lets the directorate resolve the
                    // beneficiary from the field again, for example when a digit is deleted from a
                    // 13-digit value.
                    getLifeFlow().directorate.setBeneficiaryByCNPField();
                } else {
                    // A full-length CNP is checked in order: format, then a minor with cash
                    // payment, then whether the directorate already holds the person. The first
                    // two failures still ask the directorate to resolve from the field.
                    if (!ValidationUtil.isValidCnp(text)) {
                        FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
                        getLifeFlow().directorate.setBeneficiaryByCNPField();
                    } else if (getLifeFlow().selectedPaymentType.equals("cash") && ValidationUtil.isMinorCnp(text)) {
                        FieldHandler.invalidate(mCnpEt, mCnpTil, "Un minor nu poate ridica numerar.");
                        getLifeFlow().directorate.setBeneficiaryByCNPField();
                    } else {
                        if (getLifeFlow().directorate.get(text) != null) {
                            // For an "other" beneficiary, a known person who holds at least one
                            // policy role is rejected, and the directorate is not updated in that
                            // case.
                            if (getLifeFlow().selectedBeneficiaryType.equals("other") && getLifeFlow().directorate.get(text).policyRoles.size() > 0) {
                                FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unei alte persoane");
                            } else {
                                getLifeFlow().directorate.setBeneficiaryByCNPField();
                            }
                        } else if (mCnpEt.isEnabled() && !getLifeFlow().directorate.pushingUpdates) {
                            // Unknown CNP: fetch the person, or register an empty one if the request fails
                            mCnpEt.hideSearchIcon();
                            // Disabling the field blocks edits during the request, and the
                            // isEnabled check above stops a second request from starting while one
                            // is pending. Both callbacks enable the field again.
                            mCnpEt.setEnabled(false);
                            DialogHelper.showProgressDialog(getLifeFlow());
                            // On success the fetched person is added to the directorate. On
                            // failure a new person built only from the typed CNP is added instead.
                            // Either way the directorate then resolves the beneficiary from the
                            // field.
                            RequestHelper.getLifeClaimPerson(getLifeFlow().lifeClaimId, text, getLifeFlow(),
                                    person -> {
                                        mCnpEt.setEnabled(true);
                                        mCnpEt.showSearchIcon();
                                        LifeClaimPerson fetchedPerson = (LifeClaimPerson) person;
                                        getLifeFlow().directorate.add(fetchedPerson.store());
                                        getLifeFlow().directorate.setBeneficiaryByCNPField();
                                    },
                                    error -> {
                                        mCnpEt.setEnabled(true);
                                        mCnpEt.showSearchIcon();
                                        LifeClaimPerson manualPerson = new LifeClaimPerson(text);
                                        getLifeFlow().directorate.add(manualPerson.store());
                                        getLifeFlow().directorate.setBeneficiaryByCNPField();
                                    });
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each name, phone and email watcher clears that field's error and forwards the full
        // current text to the directorate on every keystroke, so the flow's beneficiary stays in
        // step without waiting for continue.
        mLastNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
                getLifeFlow().directorate.updateBeneficiaryLastName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mFirstNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
                getLifeFlow().directorate.updateBeneficiaryFirstName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
                getLifeFlow().directorate.updateBeneficiaryPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);
                getLifeFlow().directorate.updateBeneficiaryEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only a true value triggers prefill. Passing false afterwards neither unlocks the fields nor
     * resets isPrefilled in this class.
     */
    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            prefillFields();
        }
    }

    @Override
    public boolean validateFields() {
        // Runs every check instead of stopping at the first failure, so all invalid fields are
        // marked together, and "valid" collects the result.
        boolean valid = true;
        // Builds the allowed types. "other" is always allowed, "contractor" only when the flow
        // shows that option, and "insured" unless the notification type is CLD. Example: with the
        // contractor option hidden and notification CLD, only "other" passes, so a selected
        // "insured" turns all three labels red and makes the result false.
        List<String> allowedBeneficiaryTypes = new ArrayList<>();
        allowedBeneficiaryTypes.add("other");
        if (getLifeFlow().shouldShowContractorOption) {
            allowedBeneficiaryTypes.add("contractor");
        }
        if (!getLifeFlow().selectedNotificationType.equals("CLD")) {
            allowedBeneficiaryTypes.add("insured");
        }
        if (allowedBeneficiaryTypes.contains(getLifeFlow().selectedBeneficiaryType)) {
            insuredBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            contractorBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            otherBeneficiaryTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
        } else {
            insuredBeneficiaryTypeRb.setTextColor(getResources().getColor(R.color.red));
            contractorBeneficiaryTypeRb.setTextColor(getResources().getColor(R.color.red));
            otherBeneficiaryTypeRb.setTextColor(getResources().getColor(R.color.red));
            valid = false;
        }

        // An insured beneficiary skips every person-field check, so the result is just the type
        // check above.
        if (insuredBeneficiaryTypeRb.isChecked()) {
            return valid;
        }

        // CNP checks use the same order and messages as the text watcher: empty, format, minor
        // with cash, then "other" with policy roles. The last check uses whatever the directorate
        // currently holds, so it passes for a CNP not yet fetched.
        if (TextUtils.isEmpty(mCnpEt.getText())) {
            FieldHandler.invalidate(mCnpEt, mCnpTil, "Câmp obligatoriu");
            valid = false;
        } else if (!ValidationUtil.isValidCnp(mCnpEt.getText().toString())) {
            FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
            valid = false;
        } else if (getLifeFlow().selectedPaymentType.equals("cash") && ValidationUtil.isMinorCnp(mCnpEt.getText().toString())) {
            FieldHandler.invalidate(mCnpEt, mCnpTil, "Un minor nu poate ridica numerar.");
            valid = false;
        } else if (getLifeFlow().selectedBeneficiaryType.equals("other") &&
                getLifeFlow().directorate.get(mCnpEt.getText().toString()) != null &&
                getLifeFlow().directorate.get(mCnpEt.getText().toString()).policyRoles.size() > 0) {
            FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unei alte persoane");
            valid = false;
        } else {
            FieldHandler.deinvalidate(mCnpEt, mCnpTil);
        }

        if (TextUtils.isEmpty(mLastNameEt.getText())) {
            FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Câmp obligatoriu");
            valid = false;
        } else {
            FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
        }

        if (TextUtils.isEmpty(mFirstNameEt.getText())) {
            FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Câmp obligatoriu");
            valid = false;
        } else {
            FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
        }

        if (TextUtils.isEmpty(mPhoneEt.getText())) {
            FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Câmp obligatoriu");
            valid = false;
        } else if (!ValidationUtil.isNumeric(mPhoneEt.getText().toString()) || mPhoneEt.getText().length() < 10 || mPhoneEt.getText().length() > 13) {
            FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Număr de telefon invalid!");
            valid = false;
        } else {
            FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
        }

        // Email is checked last, so returning false at once here still leaves every earlier field
        // marked.
        if (TextUtils.isEmpty(mEmailEt.getText())) {
            FieldHandler.invalidate(mEmailEt, mEmailTil, "Câmp obligatoriu");
            return false;
        } else if (!ValidationUtil.isValidEmail(mEmailEt.getText().toString())) {
            FieldHandler.invalidate(mEmailEt, mEmailTil, "Email incorect!");
            return false;
        } else {
            FieldHandler.deinvalidate(mEmailEt, mEmailTil);
        }
        return valid;
    }
}
