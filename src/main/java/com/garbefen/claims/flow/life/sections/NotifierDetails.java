/*
 * Collects who is notifying a life claim: a notifier-type radio group plus CNP, name, phone and
 * email fields whose edits are passed on to the flow activity's directorate. A complete, valid CNP
 * is checked against people already in the directorate. If the CNP is not there, the person is
 * fetched from the server through RequestHelper and added before the directorate re-applies the
 * notifier; a beneficiary notifier also copies the CNP into the beneficiary section.
 * setPrefilled(true) locks the stored lifeClaimDict values into the fields and blocks continuing.
 * validateFields works out which notifier types the notification type allows and which fields are
 * required, and onContinueClick advances only when it passes.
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
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class NotifierDetails extends FormLifeSectionFragment {
    public static final String TAG = "NotifierDetails";

    /**
     * The checked button id is turned into the flow's selected notifier type through
     * setNotifierTypeByRadioButtonId, both on change and during prefill.
     */
    @BindView(R.id.notifier_type_rg)
    public RadioGroup notifierTypeRg;
    @BindView(R.id.insured_notifier_type_rb)
    public RadioButton insuredNotifierTypeRb;
    @BindView(R.id.contractor_notifier_type_rb)
    public RadioButton contractorNotifierTypeRb;
    @BindView(R.id.beneficiary_notifier_type_rb)
    public RadioButton beneficiaryNotifierTypeRb;
    @BindView(R.id.representative_notifier_type_rb)
    public RadioButton representativeNotifierTypeRb;
    @BindView(R.id.other_notifier_type_rb)
    public RadioButton otherNotifierTypeRb;
    /**
     * Each TextInputLayout is passed together with its EditText to the FieldHandler calls below,
     * so errors and locks are set on the pair.
     */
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
     * Set only by prefillFields and never cleared in this class; while true, onContinueClick never
     * reaches the base handler.
     */
    private boolean isPrefilled;

    /**
     * Prefilling happens only for a true argument; a later false call leaves isPrefilled set and
     * the locked fields unchanged.
     */
    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);

        if (prefilled) this.prefillFields();
    }

    private void prefillFields() {
        this.isPrefilled = true;
        // Disabling the continue button together with isPrefilled keeps the prefilled section from
        // being submitted from here.
        this.mContinueBtn.setEnabled(false);

        LifeClaimFlowActivity lifeClaimFlowActivity = this.getLifeFlow();

        // Each button is locked with whether it matches the stored type; a stored "beneficiary"
        // gives true only for the beneficiary button. lifeClaimDict.selectedNotifierType must be
        // non-null here, since equals is called on it.
        FieldHandler.lock(this.insuredNotifierTypeRb, lifeClaimFlowActivity.lifeClaimDict.selectedNotifierType.equals("insured"));
        FieldHandler.lock(this.contractorNotifierTypeRb, lifeClaimFlowActivity.lifeClaimDict.selectedNotifierType.equals("contractor"));
        FieldHandler.lock(this.beneficiaryNotifierTypeRb, lifeClaimFlowActivity.lifeClaimDict.selectedNotifierType.equals("beneficiary"));
        FieldHandler.lock(this.representativeNotifierTypeRb, lifeClaimFlowActivity.lifeClaimDict.selectedNotifierType.equals("representative"));
        FieldHandler.lock(this.otherNotifierTypeRb, lifeClaimFlowActivity.lifeClaimDict.selectedNotifierType.equals("other"));

        // Syncs the flow's selected notifier type from the button that is now checked, because
        // validateFields and the CNP watcher read getLifeFlow().selectedNotifierType rather than
        // the radio group.
        this.getLifeFlow().setNotifierTypeByRadioButtonId(this.notifierTypeRg.getCheckedRadioButtonId());
        FieldHandler.lock(this.mCnpEt, this.mCnpTil, lifeClaimFlowActivity.lifeClaimDict.notifierCNP);
        FieldHandler.lock(this.mLastNameEt, this.mLastNameTil, lifeClaimFlowActivity.lifeClaimDict.notifierLastName);
        FieldHandler.lock(this.mFirstNameEt, this.mFirstNameTil, lifeClaimFlowActivity.lifeClaimDict.notifierFirstName);
        FieldHandler.lock(this.mPhoneEt, this.mPhoneTil, lifeClaimFlowActivity.lifeClaimDict.notifierPhone);
        FieldHandler.lock(this.mEmailEt, this.mEmailTil, lifeClaimFlowActivity.lifeClaimDict.notifierEmail);

        this.collapse();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_life_claim_notifier_details;
    }

    @Override
    protected String getTitle() {
        return "Persoana care notifică evenimentul";
    }

    @Override
    protected void onContinueClick() {
        // validateFields runs even when prefilled, so errors are still shown. The base continue
        // handler is reached only when every check passes and the section was not prefilled.
        if (this.validateFields() && !this.isPrefilled) super.onContinueClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any change resets all five buttons to the normal color state list, which clears the red
        // that validateFields sets for a disallowed type. It then records the new type in the flow
        // by the checked id i.
        this.notifierTypeRg.setOnCheckedChangeListener((radioGroup, i) -> {
            this.insuredNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.contractorNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.beneficiaryNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.representativeNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.otherNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));

            this.getLifeFlow().setNotifierTypeByRadioButtonId(i);
        });
        this.mCnpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke first clears the earlier error and shows the search icon; the
                // branches below may set a new error.
                FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                mCnpEt.showSearchIcon();

                String cnp = s.toString();

                // Under 13 characters counts as still typing, so there is no error and the
                // notifier is re-applied from the field. For example, 12 digits stay error-free,
                // while 13 characters that fail isValidCnp get the invalid message.
                if (cnp.length() < 13) { // user entering CNP
                    FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                    getLifeFlow().directorate.setNotifierByCNPField();
                } else if (!ValidationUtil.isValidCnp(cnp)) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
                    getLifeFlow().directorate.setNotifierByCNPField();
                } else {
                    // For a known CNP the checks run in order. Under notification type "CLD", a
                    // person whose policyRoles contains "INS" is rejected. For the
                    // "representative" or "other" notifier types, a person with any policy role is
                    // rejected. Otherwise the notifier is taken from the directorate.
                    if (getLifeFlow().directorate.get(cnp) != null) {
                        if (getLifeFlow().selectedNotificationType.equals("CLD") && getLifeFlow().directorate.get(mCnpEt.getText().toString()) != null && getLifeFlow().directorate.get(mCnpEt.getText().toString()).policyRoles.contains("INS")) {
                            FieldHandler.invalidate(mCnpEt, mCnpTil, "Nu e permisă selectarea persoanei asigurate");
                        } else if (getLifeFlow().selectedNotifierType.equals("representative") && getLifeFlow().directorate.get(cnp).policyRoles.size() > 0) {
                            FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unui reprezentant legal");
                        } else if (getLifeFlow().selectedNotifierType.equals("other") && getLifeFlow().directorate.get(cnp).policyRoles.size() > 0) {
                            FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unei alte persoane");
                        } else {
                            getLifeFlow().directorate.setNotifierByCNPField();

                            // For a beneficiary notifier, the beneficiary section switches to the
                            // other-beneficiary option and its CNP field is unlocked and filled
                            // with the same CNP. The directorate then re-applies the beneficiary;
                            // the server callback below repeats these steps.
                            if (getLifeFlow().selectedNotifierType.equals("beneficiary")) {
                                getLifeFlow().beneficiaryDetails.beneficiaryTypeRg.check(R.id.other_beneficiary_type_rb);
                                FieldHandler.unlock(getLifeFlow().beneficiaryDetails.mCnpEt, getLifeFlow().beneficiaryDetails.mCnpTil);
                                getLifeFlow().beneficiaryDetails.mCnpEt.setText(cnp);
                                getLifeFlow().directorate.setBeneficiaryByCNPField();
                            }
                        }
                    } else {
                        // unknown person: look it up on the server
                        if (mCnpEt.isEnabled() && !getLifeFlow().directorate.pushingUpdates) {
                            // The lookup starts only while the field is enabled and
                            // directorate.pushingUpdates is false. Disabling the field stops user
                            // edits until one of the callbacks enables it again.
                            mCnpEt.hideSearchIcon();
                            mCnpEt.setEnabled(false);

                            // The progress dialog is shown before the request; the error callback
                            // hides it.
                            DialogHelper.showProgressDialog(getLifeFlow());
                            RequestHelper.getLifeClaimPerson(getLifeFlow().lifeClaimId, cnp, getLifeFlow(), lifeClaimPerson -> {
                                mCnpEt.setEnabled(true);
                                mCnpEt.showSearchIcon();
                                // The fetched person is added to the directorate before
                                // setNotifierByCNPField, so the CNP that just missed is now
                                // present when the notifier is applied.
                                getLifeFlow().directorate.add(lifeClaimPerson.store());
                                getLifeFlow().directorate.setNotifierByCNPField();

                                if (getLifeFlow().selectedNotifierType.equals("beneficiary")) {
                                    getLifeFlow().beneficiaryDetails.beneficiaryTypeRg.check(R.id.other_beneficiary_type_rb);
                                    FieldHandler.unlock(getLifeFlow().beneficiaryDetails.mCnpEt, getLifeFlow().beneficiaryDetails.mCnpTil);
                                    getLifeFlow().beneficiaryDetails.mCnpEt.setText(cnp);
                                    getLifeFlow().directorate.setBeneficiaryByCNPField();
                                }
                            }, error -> {
                                // On failure the CNP field is usable again, and the name, phone
                                // and email fields are unlocked so the values can be typed in.
                                DialogHelper.hideProgressDialog();
                                mCnpEt.showSearchIcon();
                                mCnpEt.setEnabled(true);
                                FieldHandler.unlock(mLastNameEt, mLastNameTil);
                                FieldHandler.unlock(mFirstNameEt, mFirstNameTil);
                                FieldHandler.unlock(mPhoneEt, mPhoneTil);
                                FieldHandler.unlock(mEmailEt, mEmailTil);
                            });
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each edit to last name, first name, phone or email clears that field's error and sends
        // the new text to the matching directorate update method, so the directorate follows the
        // input as typed.
        this.mLastNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
                getLifeFlow().directorate.updateNotifierLastName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.mFirstNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
                getLifeFlow().directorate.updateNotifierFirstName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
                getLifeFlow().directorate.updateNotifierPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.mEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);
                getLifeFlow().directorate.updateNotifierEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Marks every failing field and returns whether all checks passed. The exception is email:
     * when it is missing or invalid, the method returns false at once.
     */
    @Override
    public boolean validateFields() {
        boolean ok = true;
        List<String> allowedOptions = new ArrayList<>();

        // Allowed notifier types by notification type: under "CLD", contractor (only when
        // shouldShowContractorOption), beneficiary, representative and other. Under "CLO", only
        // insured. Under any other value, insured, contractor when shown, and the last three.
        if (!this.getLifeFlow().selectedNotificationType.equals("CLD")) {
            allowedOptions.add("insured");
        }

        if (!this.getLifeFlow().selectedNotificationType.equals("CLO") && getLifeFlow().shouldShowContractorOption) {
            allowedOptions.add("contractor");
        }

        if (!this.getLifeFlow().selectedNotificationType.equals("CLO")) {
            allowedOptions.add("beneficiary");
            allowedOptions.add("representative");
            allowedOptions.add("other");
        }

        // A selected type outside the list, including null, paints all five buttons red. The else
        // branch restores the normal color list, just as the change listener does.
        if (!allowedOptions.contains(this.getLifeFlow().selectedNotifierType)) {
            ok = false;
            this.insuredNotifierTypeRb.setTextColor(this.getResources().getColor(R.color.red));
            this.contractorNotifierTypeRb.setTextColor(this.getResources().getColor(R.color.red));
            this.beneficiaryNotifierTypeRb.setTextColor(this.getResources().getColor(R.color.red));
            this.representativeNotifierTypeRb.setTextColor(this.getResources().getColor(R.color.red));
            this.otherNotifierTypeRb.setTextColor(this.getResources().getColor(R.color.red));
        } else {
            this.insuredNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.contractorNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.beneficiaryNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.representativeNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            this.otherNotifierTypeRb.setTextColor(this.getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
        }

        // CNP and both names are required only when neither the insured nor the contractor button
        // is checked. These checks read the buttons' checked state, while the allowed-type check
        // above reads the flow's selectedNotifierType.
        if (!this.insuredNotifierTypeRb.isChecked() && !this.contractorNotifierTypeRb.isChecked()) {
            if (TextUtils.isEmpty(this.mCnpEt.getText())) {
                FieldHandler.invalidate(this.mCnpEt, this.mCnpTil, "Câmp obligatoriu");
                ok = false;
            } else {
                // Repeats the watcher's CNP rules, except that a CNP missing from the directorate
                // passes here instead of starting a lookup.
                if (!ValidationUtil.isValidCnp(this.mCnpEt.getText().toString())) {
                    FieldHandler.invalidate(this.mCnpEt, this.mCnpTil, "CNP invalid");
                    ok = false;
                } else if (getLifeFlow().selectedNotificationType.equals("CLD") && getLifeFlow().directorate.get(mCnpEt.getText().toString()) != null && getLifeFlow().directorate.get(mCnpEt.getText().toString()).policyRoles.contains("INS")) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "Nu e permisă selectarea persoanei asigurate");
                    ok = false;
                } else if (getLifeFlow().selectedNotifierType.equals("representative") && getLifeFlow().directorate.get(mCnpEt.getText().toString()) != null && getLifeFlow().directorate.get(mCnpEt.getText().toString()).policyRoles.size() > 0) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unui reprezentant legal");
                    ok = false;
                } else if (getLifeFlow().selectedNotifierType.equals("other") && getLifeFlow().directorate.get(mCnpEt.getText().toString()) != null && getLifeFlow().directorate.get(mCnpEt.getText().toString()).policyRoles.size() > 0) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "Este necesar să adaugi datele unei alte persoane");
                    ok = false;
                } else {
                    FieldHandler.deinvalidate(this.mCnpEt, this.mCnpTil);
                }
            }

            if (TextUtils.isEmpty(mLastNameEt.getText())) {
                FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Câmp obligatoriu");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
            }

            if (TextUtils.isEmpty(mFirstNameEt.getText())) {
                FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Câmp obligatoriu");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
            }
        }

        // Phone and email are required for every type except insured. The phone passes when
        // isNumeric accepts it and it is 10 to 13 characters long: 10 digits pass, while 9 or 14
        // fail.
        if (!this.insuredNotifierTypeRb.isChecked()) {
            if (TextUtils.isEmpty(this.mPhoneEt.getText())) {
                FieldHandler.invalidate(this.mPhoneEt, this.mPhoneTil, "Câmp obligatoriu");
                ok = false;
            } else if (!(ValidationUtil.isNumeric(this.mPhoneEt.getText().toString()) && this.mPhoneEt.getText().length() >= 10 && this.mPhoneEt.getText().length() <= 13)) {
                FieldHandler.invalidate(this.mPhoneEt, this.mPhoneTil, "Număr de telefon invalid!");
                ok = false;
            } else {
                FieldHandler.deinvalidate(this.mPhoneEt, this.mPhoneTil);
            }

            // The email checks return right away, after the CNP, names and phone are already
            // marked. The email error is cleared only when the email is present and isValidEmail
            // accepts it.
            if (TextUtils.isEmpty(this.mEmailEt.getText())) {
                FieldHandler.invalidate(this.mEmailEt, this.mEmailTil, "Câmp obligatoriu");
                return false;
            }

            if (!ValidationUtil.isValidEmail(this.mEmailEt.getText().toString())) {
                FieldHandler.invalidate(this.mEmailEt, this.mEmailTil, "Email incorect!");
                return false;
            }

            FieldHandler.deinvalidate(this.mEmailEt, this.mEmailTil);
        }

        return ok;
    }
}
