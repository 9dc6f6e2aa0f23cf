/*
 * Collects and checks the policy-holder details step of a health claim: names, phone, email,
 * service type and, for some policies, the insured risk. When the step is selected, onSelected
 * resets the fields, reads the policy number to decide whether the risk field applies, then
 * fetches policy details and then insured details to fill names, the service picker, phone and
 * email. On continue, the fields are validated and, for "SPR" policies with the "Boală" risk, the
 * policy start date is checked with a further request first; the parent's continue runs only after
 * a passing full validation. saveData copies the form back into the shared HealthClaim.
 */
package com.garbefen.claims.flow.health.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Asigurat;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.api.request_response.health.health_claim.models.InsuredPolicyInfo;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.Risk;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PolicyDetails extends FormHealthSectionFragment {

    public static final String TAG = "PolicyDetails";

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

    @BindView(R.id.service_type_til)
    public TextInputLayout mServiceTypeTil;
    @BindView(R.id.service_type_et)
    public EditText mServiceTypeEt;

    @BindView(R.id.insured_risk_til)
    public TextInputLayout mInsuredRiskTil;
    @BindView(R.id.insured_risk_et)
    public EditText mInsuredRiskEt;

    /**
     * Set to true only by prefillFields and never reset here; once true, onContinueClick returns
     * early and never reaches validation or the parent's continue.
     */
    private boolean isPrefilled;

    private SinglePickDialog singlePickDialogRisk;
    private SinglePickDialog singlePickDialogService;

    /**
     * True only after a non-empty service list came back and singlePickDialogService was built
     * from it, so onClickService can rely on that dialog existing whenever this flag is true.
     */
    private boolean hasFormeAsigurare;
    /**
     * Set by checkPolicyType from the policy number. It gates the risk validation, and saveData
     * forces the risk to "boala" when it is false.
     */
    private boolean isSanaPro;

    private Risk selectedRisk;
    private Formeasigurare selectedFormeAsigurare;

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_policy_details_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_health_claim_policy_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each text field gets a listener from FieldHandler built for its own field and layout
        // pair. The insured risk field gets none here; its error is cleared by the next validation
        // run.
        mFirstNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mFirstNameEt, mFirstNameTil));
        mLastNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mLastNameEt, mLastNameTil));
        mPhoneEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mPhoneEt, mPhoneTil));
        mServiceTypeEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mServiceTypeEt, mServiceTypeTil));
        mEmailEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mEmailEt, mEmailTil));
        // TYPE_NULL together with a null key listener stops typing in the risk and service fields,
        // so their text comes only from the pick dialogs or from code.
        mInsuredRiskEt.setInputType(InputType.TYPE_NULL);
        mServiceTypeEt.setInputType(InputType.TYPE_NULL);
        mServiceTypeEt.setKeyListener(null);
        mInsuredRiskEt.setKeyListener(null);
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        // The parent is told first; the fields are then filled and locked only when the flag is
        // true, and a false value leaves the fields as they are.
        super.setPrefilled(prefilled);

        if (prefilled) {
            prefillFields();
        }
    }

    @MainThread
    private void prefillFields() {
        // Setting this first makes onContinueClick a no-op for this step from now on.
        isPrefilled = true;

        if (getClaimData().getPrenume() != null) mFirstNameEt.setText(getClaimData().getPrenume());
        if (getClaimData().getNume() != null) mLastNameEt.setText(getClaimData().getNume());
        if (getClaimData().getTelefon() != null) mPhoneEt.setText(getClaimData().getTelefon());
        if (getClaimData().getEmail() != null) mEmailEt.setText(getClaimData().getEmail());
        if (getClaimData().getDenumireformaasigurare() != null) mServiceTypeEt.setText(getClaimData().getDenumireformaasigurare());
        // Unlike the lines above, the risk is written without a null check.
        mInsuredRiskEt.setText(getClaimData().getRisc());

        // Every input is disabled after filling. Phone and email being disabled also makes
        // saveData store "false" for the user-updated flag.
        mFirstNameEt.setEnabled(false);
        mLastNameEt.setEnabled(false);
        mPhoneEt.setEnabled(false);
        mEmailEt.setEnabled(false);
        mServiceTypeEt.setEnabled(false);
        mServiceTypeTil.setEnabled(false);
        mInsuredRiskEt.setEnabled(false);
        mInsuredRiskTil.setEnabled(false);

        collapse();
        setEnabled(true);
    }
    @MainThread
    private void prefillFieldsInsured(Asigurat asigurat) {
        // With an insured record the names come from it and are locked; with null both name fields
        // are cleared and unlocked so the user must type them.
        if (asigurat != null) {
            mFirstNameEt.setText( asigurat.getInfo().getPrenume());
            mFirstNameEt.setEnabled(false);
            mLastNameEt.setText( asigurat.getInfo().getNume());
            mLastNameEt.setEnabled(false);

        } else {

            mFirstNameEt.setText("");
            mFirstNameEt.setEnabled(true);
            mLastNameEt.setText("");
            mLastNameEt.setEnabled(true);
        }


    }


    @MainThread
    private void emptyFields() {
        // The insured risk field is not cleared here; checkPolicyType clears it only for "SNP"
        // policies.
        mFirstNameEt.setText("");
        mLastNameEt.setText("");
        mPhoneEt.setText("");
        mEmailEt.setText("");
        mServiceTypeEt.setText("");


    }


    @Override
    public void onSelected() {
        super.onSelected();

        // The risk dialog is rebuilt each time the step is selected, so onClick always has a
        // dialog to show.
        setRiskListPick();

        emptyFields();

        final HealthClaim claim = getClaimData();
        // This runs before the requests so the risk field's visibility and isSanaPro are set
        // before any validation can happen.
        checkPolicyType(claim.getNrpolita());

        // On success, the contractant and the insured's names are filled first. On failure, the
        // phone and email are still fetched. Both paths make phone and email editable.
        RequestHelper.sendGetPolicyDetails(getClaimData().getNrpolita(), getClaimData().getCnpasigurat(), getClaimData().getDataaccesareservmedical(), getActivity(),
                result -> {
                    // The contractant's identifier and name go straight into the claim, not into a
                    // form field.
                    claim.setCuicontractant(result.getInfo().getCuicontractant());
                    claim.setContractant(result.getInfo().getNumecontractant());
                    prefillFieldsInsured(result.getAsigurat());
                    // When there is no insured record or its list is null, hasFormeAsigurare keeps
                    // whatever value it had before.
                    if (result.getAsigurat() != null && result.getAsigurat().getFormeasigurare() != null) {
                        if (!result.getAsigurat().getFormeasigurare().isEmpty()) {

                            setServiceListPick(result.getAsigurat().getFormeasigurare());
                            hasFormeAsigurare = true;
                        } else {
                            hasFormeAsigurare = false;
                        }
                    }

                    // The insured details request is only made once the policy details have
                    // returned, so the phone and email are set after the names.
                    RequestHelper.sendGetInsuredDetails(claim.getCnpasigurat(), getActivity(), insured -> {
                        if (insured.getInfo() != null) {
                            // An empty phone or email still clears the field and leaves it
                            // enabled, so validateFields will require the user to fill it in.
                            if (!insured.getInfo().getTelefon().isEmpty()) {
                                mPhoneEt.setText(insured.getInfo().getTelefon());
                                mPhoneEt.setEnabled(true);
                            } else {
                                mPhoneEt.setText("");
                                mPhoneEt.setEnabled(true);
                            }
                            if (!insured.getInfo().getEmail().isEmpty()) {
                                // Only the email is trimmed; the phone is shown as received.
                                mEmailEt.setText(insured.getInfo().getEmail().trim());
                                mEmailEt.setEnabled(true);
                            } else {
                                mEmailEt.setText("");
                                mEmailEt.setEnabled(true);
                            }

                        }
                    });
                }, error ->
                RequestHelper.sendGetInsuredDetails(claim.getCnpasigurat(), getActivity(), insured -> {
                    if (insured.getInfo() != null) {
                        if (!insured.getInfo().getTelefon().isEmpty()) {
                            mPhoneEt.setText(insured.getInfo().getTelefon());
                            mPhoneEt.setEnabled(true);
                        } else {
                            mPhoneEt.setText("");
                            mPhoneEt.setEnabled(true);
                        }
                        if (!insured.getInfo().getEmail().isEmpty()) {
                            mEmailEt.setText(insured.getInfo().getEmail().trim());
                            mEmailEt.setEnabled(true);
                        } else {
                            mEmailEt.setText("");
                            mEmailEt.setEnabled(true);
                        }

                    }


                }));

    }

    private void setRiskListPick() {
        //Insured risk options: accident or illness
        singlePickDialogRisk = new SinglePickDialog();
        singlePickDialogRisk.setListType(SinglePickDialog.listType.RISK);
        final List<Risk> listRisks = new ArrayList<>();
        // The second value of each Risk is the code that onRiskSelected compares with "boala"; the
        // first is the text shown in the field and compared by onContinueClick.
        listRisks.add(new Risk("Accident", "accident"));
        listRisks.add(new Risk("Boală", "boala"));
        singlePickDialogRisk.setRiscList(listRisks);
    }

    private void setServiceListPick(List<Formeasigurare> listService) {
        // A new dialog replaces any earlier one, so the list always matches the last policy
        // details response.
        singlePickDialogService = new SinglePickDialog();
        singlePickDialogService.setListType(SinglePickDialog.listType.SERVICE);
        singlePickDialogService.setServiceList(listService);
    }

    public void onServiceSelected(Formeasigurare formeasigurare) {

        // The field shows the coverage name, while saveData later stores the coverage code and
        // first plan code of the same selection.
        mServiceTypeEt.setText(formeasigurare.getCoverage().getDenumire());
        selectedFormeAsigurare = formeasigurare;

    }

    public void onRiskSelected(Risk risk) {
        selectedRisk = risk;
        mInsuredRiskEt.setText(risk.getNume());
        // Only the "boala" code turns the flow's health risk on; any other code, such as
        // "accident", turns it off.
        if (risk.getCod().equals("boala")) {
            getHealthFlow().setHealthRisk(true);
        } else {
            getHealthFlow().setHealthRisk(false);
        }

    }

    @OnClick({R.id.insured_risk_til, R.id.insured_risk_et})
    void onClick() {
        FragmentManager fm = getFragmentManager();
        // No dialog is shown while the fragment has no fragment manager.
        if (fm != null) {
            singlePickDialogRisk.show(fm, null);
        }
    }

    @OnClick({R.id.service_type_til, R.id.service_type_et})
    void onClickService() {

        // Taps do nothing until a non-empty service list has arrived, leaving the field empty and
        // failing validation if it is visible.
        if (hasFormeAsigurare) {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                singlePickDialogService.show(fm, null);
            }
        }
    }

    private void checkPolicyType(String numarPolita) {
        // "SPR" is tested first, so a number containing both strings counts as "SPR". A number
        // with neither leaves isSanaPro, the risk field's visibility and the flow's health risk as
        // they were.
        if (numarPolita.contains("SPR")) {
            mInsuredRiskTil.setVisibility(View.VISIBLE);
            isSanaPro = true;
        } else {
            if (numarPolita.contains("SNP")) {
                // For example, "SNP123" hides the risk field, clears its text and turns the flow's
                // health risk off.
                isSanaPro = false;
                mInsuredRiskTil.setVisibility(View.GONE);
                mInsuredRiskEt.setText("");
                getHealthFlow().setHealthRisk(false);
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onContinueClick() {
        if (isPrefilled) {
            return;
        }
        getClaimData().getTip();
        final String policyNumber = getClaimData().getNrpolita();
        // A null policy number or one without "SPR" skips the start date check and goes straight
        // to full validation.
        if (policyNumber == null || !policyNumber.contains("SPR")) {
            validateFields(true);
        } else {
            final Editable insuredRisk = mInsuredRiskEt.getText();
            // The check matches the shown risk text, not the code, ignoring case; any other risk,
            // including "Accident" or empty text, goes to full validation.
            if (insuredRisk != null && "Boală".equalsIgnoreCase(insuredRisk.toString())) {
                checkPolicyStartDate();
            } else {
                validateFields(true);
            }
        }
    }

    private void checkPolicyStartDate() {
        // Records whether any returned policy matched the claim's policy number, so a miss can
        // fall back to full validation after the loop.
        AtomicBoolean succeeded = new AtomicBoolean(false);

        RequestHelper.sendGetInsuredPoliciesWithError(getClaimData().getCnpasigurat(), getActivity(), result -> {
            for (InsuredPolicyInfo info : result) {
                // Each matching entry updates the claim's type and runs validation. If isToEarly
                // holds, validation runs with checkAll false: errors are marked but the step does
                // not advance.
                if (info.getNumar().equals(getClaimData().getNrpolita())) {
                    getClaimData().setTip(info.getTip());
                    succeeded.set(true);
                    if (isToEarly(info.getDatainceput(), getClaimData().getDataaccesareservmedical(), info.getNumarZileAsteptare())) {
                        validateFields(false);
                    } else {
                        validateFields(true);
                    }
                }
            }

            // No matching policy, or a failed request, falls back to full validation so the user
            // can still move on.
            if (!succeeded.get()) {
                validateFields(true);
            }
        }, error -> validateFields(true));
    }

    /**
     * Each check skips fields tagged as locked or whose layout is not visible, and clears the
     * error on any field that passes. Phone and email are only checked while enabled. All checks
     * run even after a failure so every error is shown at once; the parent's continue runs only
     * when all pass and checkAll is true.
     */
    public void validateFields(boolean checkAll) {
        boolean ok = true;

        if(!ObjUtil.asBool(mLastNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mLastNameEt.getText()) && mLastNameTil.getVisibility() == View.VISIBLE) {
            FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Numele este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
        }

        if (!ObjUtil.asBool(mFirstNameEt.getTag(R.id.locked_tag)) && mFirstNameTil.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mFirstNameEt.getText())) {
            FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Prenumele este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
        }

        if(mPhoneEt.isEnabled()){
            if (!ObjUtil.asBool(mPhoneEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mPhoneEt.getText()) && mPhoneTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Telefonul este obligatoriu");
                ok = false;
            } else if(!ObjUtil.asBool(mPhoneEt.getTag(R.id.locked_tag)) && mPhoneTil.getVisibility() == View.VISIBLE &&
                    (!ValidationUtil.isNumeric(mPhoneEt.getText().toString()) || (mPhoneEt.getText().length()< 10 ||
                            mPhoneEt.getText().length()>13))) {

                FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Telefonul este invalid");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
            }
        }

        // The risk is only required for policies marked by checkPolicyType as "SPR"; otherwise its
        // error state is not touched here.
        if(isSanaPro) {
            if (!ObjUtil.asBool(mInsuredRiskEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mInsuredRiskEt.getText()) && mInsuredRiskTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mInsuredRiskEt, mInsuredRiskTil, "Riscul asigurat este obligatoriu");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mInsuredRiskEt, mInsuredRiskTil);
            }
        }

        if (!ObjUtil.asBool(mServiceTypeEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mServiceTypeEt.getText()) && mServiceTypeTil.getVisibility() == View.VISIBLE) {
            FieldHandler.invalidate(mServiceTypeEt, mServiceTypeTil, "Tipul serviciului utilizat este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mServiceTypeEt, mServiceTypeTil);
        }

        if(mEmailEt.isEnabled()) {
            Editable email = mEmailEt.getText();

            if (!ObjUtil.asBool(mEmailEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(email) && mEmailTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mEmailEt, mEmailTil, "Email-ul este obligatoriu");
                ok = false;
            } else if (!ObjUtil.asBool(mEmailEt.getTag(R.id.locked_tag)) && !Patterns.EMAIL_ADDRESS.matcher(email).matches() && mEmailTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mEmailEt, mEmailTil, "Email invalid");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);
            }
        }



        if (ok && checkAll) super.onContinueClick();
    }

    /**
     * Runs the same checks as validateFields but never advances the flow and returns the result
     * instead. The phone here is checked with ValidationUtil.isValidPhoneNumber rather than the
     * numeric and length rule.
     */
    public boolean validateOnlyFields() {
        boolean ok = true;

        if(!ObjUtil.asBool(mLastNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mLastNameEt.getText()) && mLastNameTil.getVisibility() == View.VISIBLE) {
            FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Numele este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
        }

        if (!ObjUtil.asBool(mFirstNameEt.getTag(R.id.locked_tag)) && mFirstNameTil.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mFirstNameEt.getText())) {
            FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Prenumele este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
        }

        if(mPhoneEt.isEnabled()) {
            if (!ObjUtil.asBool(mPhoneEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mPhoneEt.getText()) && mPhoneTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Telefonul este obligatoriu");
                ok = false;
            } else if (!ObjUtil.asBool(mPhoneEt.getTag(R.id.locked_tag)) && !ValidationUtil.isValidPhoneNumber(mPhoneEt.getText().toString()) && mPhoneTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Telefonul este invalid");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
            }
        }


        if(isSanaPro) {
            if (!ObjUtil.asBool(mInsuredRiskEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mInsuredRiskEt.getText()) && mInsuredRiskTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mInsuredRiskEt, mInsuredRiskTil, "Riscul asigurat este obligatoriu");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mInsuredRiskEt, mInsuredRiskTil);
            }
        }

        if (!ObjUtil.asBool(mServiceTypeEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mServiceTypeEt.getText()) && mServiceTypeTil.getVisibility() == View.VISIBLE) {
            FieldHandler.invalidate(mServiceTypeEt, mServiceTypeTil, "Tipul serviciului utilizat este obligatoriu");
            ok = false;
        } else {
            FieldHandler.deinvalidate(mServiceTypeEt, mServiceTypeTil);
        }

        if(mEmailEt.isEnabled()) {
            Editable email = mEmailEt.getText();

            if (!ObjUtil.asBool(mEmailEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(email) && mEmailTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mEmailEt, mEmailTil, "Email-ul este obligatoriu");
                ok = false;
            } else if (!ObjUtil.asBool(mEmailEt.getTag(R.id.locked_tag)) && !Patterns.EMAIL_ADDRESS.matcher(email).matches() && mEmailTil.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mEmailEt, mEmailTil, "Email invalid");
                ok = false;
            } else {
                FieldHandler.deinvalidate(mEmailEt, mEmailTil);
            }
        }

        return ok;
    }

    @Override
    public void saveData() {
        final HealthClaim claim = getClaimData();
        // Stored first from the field, then overwritten with "boala" further down when the policy
        // is not "SPR".
        claim.setRisc(mInsuredRiskEt.getText().toString());

        // The same names are written both as the beneficiary's and as the claim's own name fields.
        claim.setNumebeneficiar(mLastNameEt.getText().toString());
        claim.setPrenumebeneficiar(mFirstNameEt.getText().toString());

        claim.setNume(mLastNameEt.getText().toString());
        claim.setPrenume(mFirstNameEt.getText().toString());
        claim.setTelefon(mPhoneEt.getText().toString());
        claim.setEmail(mEmailEt.getText().toString());
        claim.setDenumireformaasigurare(mServiceTypeEt.getText().toString());
        // The flag is "true" whenever either contact field is still editable, which follows both
        // request paths in onSelected and is "false" after prefillFields has locked them.
        if(mPhoneEt.isEnabled() || mEmailEt.isEnabled()){
            claim.setIsUserUpdated("true");
        } else {
            claim.setIsUserUpdated("false");
        }


        // Without a picked service the claim keeps its previous coverage codes. With one, the plan
        // code comes from the first entry of its plan list.
        if(selectedFormeAsigurare != null) {
            claim.setFormaasigurare(selectedFormeAsigurare.getCoverage().getCod());
            claim.setAcoperire(selectedFormeAsigurare.getPlanuriacoperire().get(0).getPlan().getCod());
        }

        if(!isSanaPro) {
            claim.setRisc("boala");
        }

    }
}
