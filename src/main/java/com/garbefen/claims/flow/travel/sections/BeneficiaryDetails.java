/*
 * Runs the payment-beneficiary section of the travel claim flow: the user picks either the insured
 * owner or another person, and for another person enters a CNP plus a first and last name. Typing
 * a full-length CNP validates it at once and, if it passes, asks the server whether it belongs to
 * a known partner. A match locks and masks the name fields and records foundCNPPartner on the flow
 * activity. validateFields writes the chosen beneficiary into the flow's travelClaimDict and
 * refreshes the payment types only when every check passes. setPrefilled(true) instead shows the
 * stored values locked, disables the choice and collapses the section.
 */
package com.garbefen.claims.flow.travel.sections;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public class BeneficiaryDetails extends FormTravelSectionFragment{

    public static final String TAG = "BeneficiaryDetails";

    @BindView(R.id.rg) public RadioGroup mRg;

    @BindView(R.id.type_owner_rb) public RadioButton mOwnerRb;

    @BindView(R.id.type_other_rb) public RadioButton mOtherRb;

    @BindView(R.id.first_name_til) public TextInputLayout mFirstNameTil;

    @BindView(R.id.first_name_et) public EditText mFirstNameEt;

    @BindView(R.id.last_name_til) public TextInputLayout mLastNameTil;

    @BindView(R.id.last_name_et) public EditText mLastNameEt;

    @BindView(R.id.cnp_til) public TextInputLayout mCnpTil;

    @BindView(R.id.cnp_et) public EditText mCnpEt;

    /**
     * Set only by prefillFields; once it is true, continue still runs validation but no longer
     * advances the flow.
     */
    private boolean isPrefilled;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_travel_claim_beneficiary_details;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_payment_beneficiary_title);
    }

    @Override
    protected void onContinueClick() {
        // Validation runs first because it is also the step that copies the beneficiary into
        // travelClaimDict.
        if(!validateFields()){
            return;
        }
        if(isPrefilled)
            return;

        super.onContinueClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name and CNP inputs start hidden and appear only when the other-person option is
        // checked.
        mCnpTil.setVisibility(View.GONE);
        mLastNameTil.setVisibility(View.GONE);
        mFirstNameTil.setVisibility(View.GONE);

        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Resets the text colors that validateFields turns red when neither option was chosen.
            mOwnerRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            mOtherRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            // i is the id of the newly checked button; any other id leaves visibility as it was.
            switch(i){
                case R.id.type_owner_rb: {
                    mCnpTil.setVisibility(View.GONE);
                    mLastNameTil.setVisibility(View.GONE);
                    mFirstNameTil.setVisibility(View.GONE);
                    break;
                }
                case R.id.type_other_rb: {
                    mCnpTil.setVisibility(View.VISIBLE);
                    mLastNameTil.setVisibility(View.VISIBLE);
                    mFirstNameTil.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });

        mCnpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears the previous error before the checks run again, so an old
                // message never outlives the text it referred to.
                FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                mCnpEt.showSearchIcon();
                String cnp = s.toString();
                // Checks start only at 13 characters. For example, after the 12th digit the field
                // just stays clear, and the 13th digit triggers the checks and the lookup.
                if (cnp.length() < 13) {
                    FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                    return;
                }
                if (!ValidationUtil.isValidCnp(cnp)) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
                    return;
                }
                if (ValidationUtil.isMinorCnp(cnp)) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "Beneficiarul plății nu poate fi minor");
                    return;
                }

                // The beneficiary must differ from the insured person whose CNP the flow has
                // already validated.
                if (cnp.equals(getTravelFlow().validatedInsuredCNP)) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP-ul trebuie să fie diferit de cel al asiguratului.");
                    return;
                }

                // Look up whether the CNP belongs to a known partner, unless a lookup is already running
                if (!mCnpEt.isEnabled()){
                    return;
                }
                // Disabling the field is the in-flight marker that the check above reads; both
                // callbacks below enable it again.
                mCnpEt.hideSearchIcon();
                mCnpEt.setEnabled(false);

                // The progress dialog is shown on the flow activity and hidden in both the success
                // and the error callback.
                DialogHelper.showProgressDialog(getTravelFlow());
                RequestHelper.getTravelClaimPerson(
                        getTravelFlow().travelClaimId,
                        cnp,
                        getTravelFlow(),
                        response -> {
                            @SuppressWarnings("unchecked")
                            Map<String, String> map = (Map<String, String>)response;
                            DialogHelper.hideProgressDialog();
                            mCnpEt.setEnabled(true);
                            mCnpEt.showSearchIcon();
                            // Because this uses "true".equals, a missing or different success
                            // value counts as no match.
                            getTravelFlow().foundCNPPartner = "true".equals(map.get("success"));
                            if (getTravelFlow().foundCNPPartner){
                                // A matched partner's names are not shown: the fields are locked
                                // with a masked placeholder, and validateFields later stores empty
                                // names for them.
                                FieldHandler.lock(mLastNameEt, mLastNameTil, "******");
                                FieldHandler.lock(mFirstNameEt, mFirstNameTil, "******");
                            } else {
                                FieldHandler.unlock(mLastNameEt, mLastNameTil);
                                FieldHandler.unlock(mFirstNameEt, mFirstNameTil);
                            }
                            map.toString();
                        },
                        volleyError -> {
                            DialogHelper.hideProgressDialog();
                            mCnpEt.setEnabled(true);
                            mCnpEt.showSearchIcon();
                            getTravelFlow().foundCNPPartner = false;
                            FieldHandler.unlock(mLastNameEt, mLastNameTil);
                            FieldHandler.unlock(mFirstNameEt, mFirstNameTil);
                        }
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Typing in a name field clears that field's error message.
        mFirstNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mFirstNameEt, mFirstNameTil));
        mLastNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mLastNameEt, mLastNameTil));
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);

        // Only a true value fills the form; false is just passed on to the base class.
        if (prefilled){
            prefillFields();
        }
    }

    private void prefillFields() {
        isPrefilled = true;

        TravelClaimFlowActivity flow = getTravelFlow();

        // "nu" in any letter case means another person was chosen; any other value is shown as the
        // owner option.
        if (flow.travelClaimDict.selectiebeneficiar.equalsIgnoreCase("nu")) {
            mOtherRb.setChecked(true);
            mOwnerRb.setChecked(false);

            // The stored CNP and names are shown locked, so they cannot be edited here.
            FieldHandler.lock(mCnpEt, mCnpTil, flow.travelClaimDict.cnpbeneficiar);
            FieldHandler.lock(mLastNameEt, mLastNameTil, flow.travelClaimDict.numebeneficiar);
            FieldHandler.lock(mFirstNameEt, mFirstNameTil, flow.travelClaimDict.prenumebeneficiar);
        } else {
            mOtherRb.setChecked(false);
            mOwnerRb.setChecked(true);
        }

        // Both options are disabled so the stored choice cannot change.
        mOtherRb.setEnabled(false);
        mOwnerRb.setEnabled(false);

        collapse();
    }

    @Override
    public boolean validateFields() {
        // Every check runs even after one fails, so all invalid fields are marked in one pass.
        boolean result = true;

        // With neither option checked, both labels turn red; the group listener restores their
        // colors on the next pick.
        if(!mOtherRb.isChecked() && !mOwnerRb.isChecked()){
            mOwnerRb.setTextColor(getResources().getColor(R.color.red));
            mOtherRb.setTextColor(getResources().getColor(R.color.red));
            result = false;
        } else{
            mOwnerRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            mOtherRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
        }

        // These CNP checks mirror the live ones in the text watcher, plus an empty-field check,
        // and report the first rule that fails.
        if(mOtherRb.isChecked()){
            if (TextUtils.isEmpty(mCnpEt.getText())) {
                result = false;
                FieldHandler.invalidate(mCnpEt, mCnpTil, "Câmp obligatoriu");
            } else if (!ValidationUtil.isValidCnp(mCnpEt.getText().toString())) {
                result = false;
                FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
            } else if (ValidationUtil.isMinorCnp(mCnpEt.getText().toString())) {
                result = false;
                FieldHandler.invalidate(mCnpEt, mCnpTil, "Beneficiarul plătii nu poate fi minor");
            } else if (mCnpEt.getText().toString().equals(getTravelFlow().validatedInsuredCNP)) {
                result = false;
                FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP-ul trebuie să fie diferit de cel al asiguratului.");
            } else {
                FieldHandler.deinvalidate(mCnpEt, mCnpTil);
            }

            // A locked name field, such as one masked after a partner match, counts as filled even
            // when its text is empty.
            if (!ObjUtil.asBool(mLastNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mLastNameEt.getText())) {
                result = false;
                FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Numele este obligatoriu");
            } else {
                FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
            }

            if (!ObjUtil.asBool(mFirstNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mFirstNameEt.getText())) {
                result = false;
                FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Prenumele este obligatoriu");
            } else {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
            }
        }

        if(result){
            getTravelFlow().travelClaimDict.selectiebeneficiar = mOwnerRb.isChecked() ? "da" : "nu";
            if(mOtherRb.isChecked()){
                getTravelFlow().travelClaimDict.cnpbeneficiar = mCnpEt.getText().toString();
                // When the lookup matched a partner, empty names are stored instead of the masked
                // placeholder text.
                getTravelFlow().travelClaimDict.numebeneficiar = getTravelFlow().foundCNPPartner ? "" : mLastNameEt.getText().toString();
                getTravelFlow().travelClaimDict.prenumebeneficiar = getTravelFlow().foundCNPPartner ? "" : mFirstNameEt.getText().toString();
            }else{
                // For the owner option, the beneficiary data comes from the insured's validated
                // CNP and from the names in the flow's insuredDetails section.
                getTravelFlow().travelClaimDict.cnpbeneficiar = getTravelFlow().validatedInsuredCNP;
                getTravelFlow().travelClaimDict.numebeneficiar = getTravelFlow().insuredDetails.mLastNameEt.getText().toString();
                getTravelFlow().travelClaimDict.prenumebeneficiar = getTravelFlow().insuredDetails.mFirstNameEt.getText().toString();
            }

            // Called only after the dict is updated, so the payment types are recomputed from the
            // new beneficiary.
            getTravelFlow().updateFormPaymentTypes();
        }

        return result;
    }
}
