/*
 * Hosts the seven-step health claim, keeping one HealthClaim that every section reads and fills.
 * The claim comes from the launching intent, or is a new empty one, before super.onCreate runs.
 * buildSectionList pairs each section fragment with its step indicator and container under a
 * string id. setPrefilledFragments and the other handlers use those fragment fields and that map.
 * The sections call back here to open steps, check the form before saving and report the server's
 * answer, and single-pick dialog choices are passed on to ValidatePolicy or PolicyDetails.
 */
package com.garbefen.claims.flow.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.FlowSection;
import com.garbefen.claims.flow.health.sections.AddDocuments;
import com.garbefen.claims.flow.health.sections.DescribeEvent;
import com.garbefen.claims.flow.health.sections.PaymentBeneficiary;
import com.garbefen.claims.flow.health.sections.PaymentOptions;
import com.garbefen.claims.flow.health.sections.PolicyDetails;
import com.garbefen.claims.flow.health.sections.SaveClaim;
import com.garbefen.claims.flow.health.sections.ValidatePolicy;
import com.garbefen.claims.model.Bank;
import com.garbefen.claims.model.Coin;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.Risk;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.garbefen.utils.views.dialogs.SinglePickDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Step-by-step health claim form of seven sections, keyed by the string ids below. The claim
 * history opens it with a claim to complete or reopen.
 */
public class HealthClaimFlowActivity extends FlowActivity
    implements SinglePickDialog.SinglePickDialogListener {

    // <editor-fold desc="ID-URI SECTIUNI">
    public static final String VALIDATE_POLICY = "1";
    /**
     * These ids are only keys in mSectionMap. Step order comes from the order buildSectionList
     * inserts them, not from their string values.
     */
    public static final String POLICY_DETAILS = "2";
    public static final String DESCRIBE_EVENT = "3";
    public static final String PAYMENT_BENEFICIARY = "4";
    public static final String PAYMENT_OPTIONS = "5";
    public static final String ADD_DOCUMENTS = "6";
    public static final String SAVE_CLAIM_SECTION_ID = "7";
    // </editor-fold>

    // <editor-fold desc="MODEL">
    private HealthClaim claimData;
    public String internalPolicyId;
    /**
     * Stays false until a section calls setHealthRisk.
     */
    private boolean healthRisk = false;
    private boolean foundCNPPartner = false;
    // </editor-fold>

    // <editor-fold desc="FRAGMENTS">
    public ValidatePolicy validatePolicy;
    /**
     * This field, validatePolicy above and the other section fields below stay null until
     * buildSectionList looks them up by fragment id.
     */
    public PolicyDetails policyDetails;
    public DescribeEvent describeEvent;
    public PaymentBeneficiary paymentBeneficiary;
    public PaymentOptions paymentOptions;
    public AddDocuments addDocuments;
    public SaveClaim saveClaim;
    // </editor-fold>

    // <editor-fold desc="VIEWS">
    @BindView(R.id.validate_policy_indicator) ClaimStepIndicatorView mValidatePolicyIndicator;
    @BindView(R.id.policy_details_indicator) ClaimStepIndicatorView mPolicyDetailsIndicator;
    @BindView(R.id.describe_event_indicator) ClaimStepIndicatorView mDescribeEventIndicator;
    @BindView(R.id.payment_beneficiary_indicator) ClaimStepIndicatorView mPaymentBeneficiaryIndicator;
    @BindView(R.id.payment_options_indicator) ClaimStepIndicatorView mPaymentOptionsIndicator;
    @BindView(R.id.add_documents_indicator) ClaimStepIndicatorView mAddDocumentsIndicator;
    @BindView(R.id.save_claim_indicator) ClaimStepIndicatorView mSaveClaimIndicator;

    @BindView(R.id.validate_policy_container) View mValidatePolicyContainer;
    @BindView(R.id.policy_details_container) View mPolicyDetailsContainer;
    @BindView(R.id.describe_event_container) View mDescribeEventContainer;
    @BindView(R.id.payment_beneficiary_container) View mPaymentBeneficiaryContainer;
    @BindView(R.id.payment_options_container) View mPaymentOptionsContainer;
    @BindView(R.id.add_documents_container) View mAddDocumentsContainer;
    @BindView(R.id.save_claim_container) View mSaveClaimContainer;
    // </editor-fold>

    @Override
    public ClaimType getClaimType() {
        return ClaimType.HEALTH;
    }

    // <editor-fold desc="INIT">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The claim is read before the sections are built, since they prefill from it.
        Intent intent = getIntent();
        // A missing extra, or an extra under another key, gives null here, and the flow starts
        // from a new empty HealthClaim.
        claimData = (HealthClaim) intent.getSerializableExtra(getString(R.string.health_claim_parcel));
        if (claimData == null) {
            claimData = new HealthClaim();
        }

        super.onCreate(savedInstanceState);

        // App killed and reopened. Just close the claim activities and go to main
        if (savedInstanceState != null) {
            // The return also skips the title and the prefill below.
            startMainActivity(null);
            return;
        }

        // claimId holds the file number (the account history sets it so); the guest history passes
        // the server id as PREFILL_CLAIM_NUMBER.
        String claimNumber = claimData.getClaimId();
        if (claimNumber == null) {
            claimNumber = intent.getStringExtra(PREFILL_CLAIM_NUMBER);
        }
        // With neither a claim id nor the extra, the default title is kept.
        if (claimNumber != null) {
            setTitle("Dosar nr: " + claimNumber);
        }
        // isPrefill is inherited. When it is true, every step is marked and the flow jumps to the
        // documents step.
        if (isPrefill) {
            setPrefilledFragments();
        }
    }

    @Override
    public void buildSectionList() {
        // Each lookup is by the fragment's id in the layout and is cast to its section type. An id
        // the layout lacks leaves the field null.
        validatePolicy = (ValidatePolicy) getSupportFragmentManager()
                .findFragmentById(R.id.validate_policy_fragment);
        policyDetails = (PolicyDetails) getSupportFragmentManager()
                .findFragmentById(R.id.policy_details_fragment);
        describeEvent = (DescribeEvent) getSupportFragmentManager()
                .findFragmentById(R.id.describe_event_fragment);
        paymentBeneficiary = (PaymentBeneficiary) getSupportFragmentManager()
                .findFragmentById(R.id.payment_beneficiary_fragment);
        paymentOptions = (PaymentOptions) getSupportFragmentManager()
                .findFragmentById(R.id.payment_options_fragment);
        addDocuments = (AddDocuments) getSupportFragmentManager()
                .findFragmentById(R.id.add_documents_fragment);
        saveClaim = (SaveClaim) getSupportFragmentManager()
                .findFragmentById(R.id.save_claim_fragment);

        // A LinkedHashMap keeps insertion order, so iterating it visits the steps from 1 to 7.
        // setPrefilledFragments walks the steps in that order when it sets their indicators.
        mSectionMap = new LinkedHashMap<>();
        mSectionMap.put(VALIDATE_POLICY, new FlowSection(validatePolicy,
                mValidatePolicyIndicator, mValidatePolicyContainer));
        mSectionMap.put(POLICY_DETAILS, new FlowSection(policyDetails,
                mPolicyDetailsIndicator, mPolicyDetailsContainer));
        mSectionMap.put(DESCRIBE_EVENT, new FlowSection(describeEvent,
                mDescribeEventIndicator, mDescribeEventContainer));
        mSectionMap.put(PAYMENT_BENEFICIARY, new FlowSection(paymentBeneficiary,
                mPaymentBeneficiaryIndicator, mPaymentBeneficiaryContainer));
        mSectionMap.put(PAYMENT_OPTIONS, new FlowSection(paymentOptions,
                mPaymentOptionsIndicator, mPaymentOptionsContainer));
        mSectionMap.put(ADD_DOCUMENTS, new FlowSection(addDocuments,
                mAddDocumentsIndicator, mAddDocumentsContainer));
        mSectionMap.put(SAVE_CLAIM_SECTION_ID, new FlowSection(saveClaim,
                mSaveClaimIndicator, mSaveClaimContainer));
    }

    private void setPrefilledFragments() {
        // Each of the seven sections is told it holds a claim being completed.
        validatePolicy.setPrefilled(true);
        policyDetails.setPrefilled(true);
        describeEvent.setPrefilled(true);
        paymentBeneficiary.setPrefilled(true);
        paymentOptions.setPrefilled(true);
        addDocuments.setPrefilled(true);
        saveClaim.setPrefilled(true);

        // A prefilled claim opens at the documents step, the others are marked done.
        for (Map.Entry<String, FlowSection> entry : mSectionMap.entrySet()) {
            // Only the entry with key "6" becomes ACTIVE. Keys 1 to 5 and 7 become CHECKED, so the
            // save step shows as done as well.
            entry.getValue().getStepView().setStepState(ADD_DOCUMENTS.equals(entry.getKey())
                    ? ClaimStepIndicatorView.StepState.ACTIVE : ClaimStepIndicatorView.StepState.CHECKED);
        }
        // Scrolls to the documents section. Unlike openSection, it does not enable or expand it
        // here.
        scrollToNext(mSectionMap.get(ADD_DOCUMENTS));
    }
    // </editor-fold>

    // <editor-fold desc="MODEL ACCESS">
    public HealthClaim getClaimData() {
        return claimData;
    }

    public void setInternalPolicyId(String internalPolicyId) {
        this.internalPolicyId = internalPolicyId;
    }

    public boolean isHealthRisk() {
        return healthRisk;
    }

    public void setHealthRisk(boolean healthRisk) {
        this.healthRisk = healthRisk;
    }

    public void setFoundCNPPartner(boolean foundCNPPartner) {
        this.foundCNPPartner = foundCNPPartner;
    }

    /**
     * A picked document re-enables the documents step, which may have been marked done.
     */
    public void choseDoc() {
        // Only the indicator changes here. The section is not enabled, expanded or scrolled to, as
        // openSection does.
        mSectionMap.get(ADD_DOCUMENTS).getStepView().setStepState(ClaimStepIndicatorView.StepState.ACTIVE);
    }

    /**
     * The beneficiary is someone other than the insured: the identity documents are asked for in
     * the documents step.
     */
    public void requestIdentityDocs() {
        openSection(ADD_DOCUMENTS);
    }

    private void openSection(String sectionId) {
        // sectionId must be one of the seven keys. Any other id gives null here, and setEnabled
        // then throws a NullPointerException.
        FlowSection section = mSectionMap.get(sectionId);
        // The section is enabled before it expands and the view scrolls, so it is shown ready to
        // edit.
        section.setEnabled(true);
        section.expand();
        scrollToNext(section);
    }

    /**
     * Every section from 2 to 6 has to pass validateFields. The first failing one is scrolled to
     * and expanded, and the rest are not checked.
     */
    public boolean canSaveClaim() {
        // Step 1 (validate policy) and step 7 (save) are never checked here. The array order is
        // the check order: if both DESCRIBE_EVENT and PAYMENT_OPTIONS fail, only the event step is
        // shown.
        String[] sectionIds = {POLICY_DETAILS, DESCRIBE_EVENT, PAYMENT_BENEFICIARY, PAYMENT_OPTIONS, ADD_DOCUMENTS};
        for (String sectionId : sectionIds) {
            FlowSection section = mSectionMap.get(sectionId);
            if (!section.getFragment().validateFields()) {
                // Scrolls to the failing section first, then expands it. The false result stops
                // the save.
                scrollToNext(section);
                section.expand();
                return false;
            }
        }
        return true;
    }
    // </editor-fold>

    // <editor-fold desc="CALLBACKS">
    public void onIssueClaimSuccess(String claimId, boolean hasFilesError) {
        // The progress dialog is hidden before the next screen starts.
        DialogHelper.hideProgressDialog();

        Intent targetIntent = new Intent(this, HealthClaimSuccessfulActivity.class);
        targetIntent.putExtra(HealthClaimSuccessfulActivity.CLAIM_ID_KEY, claimId);
        // The flag is passed through to the success screen unchanged.
        targetIntent.putExtra(HealthClaimSuccessfulActivity.FILES_ERROR_KEY, hasFilesError);
        // A beneficiary other than the insured is told so on the success screen.
        String beneficiaryCnp = claimData.getCnpbeneficiar();
        // For example, a beneficiary CNP equal to the insured's CNP gives false, a different one
        // gives true, and an empty or null beneficiary CNP gives false. The insured's CNP may be
        // null: equals then gives false, so the flag is true.
        targetIntent.putExtra(HealthClaimSuccessfulActivity.DIFFERENT_CNP_KEY,
                !TextUtils.isEmpty(beneficiaryCnp) && !beneficiaryCnp.equals(claimData.getCnpasigurat()));
        // startOnTopOfMainActivity is inherited from FlowActivity.
        startOnTopOfMainActivity(targetIntent);
    }

    /**
     * The server refused a field: the section holding it is opened with the field marked.
     */
    public void onIssueClaimError(String field, String msg) {
        DialogHelper.hideProgressDialog();
        // Any field starting with "beneficiar" is marked on the beneficiary CNP field, whichever
        // beneficiary field the server named. A null field or any other name shows only an error
        // dialog titled "Eroare".
        if (field != null && field.startsWith("beneficiar")) {
            openSection(PAYMENT_BENEFICIARY);
            // The message goes under the CNP input and its layout, after openSection has made the
            // step visible.
            FieldHandler.invalidate(paymentBeneficiary.mCnpEt, paymentBeneficiary.mCnpTil, msg);
        } else {
            DialogHelper.showErrorDialog(this, "Eroare", msg);
        }
    }

    /**
     * Currency picks are ignored by this flow, and so are bank and country picks below.
     */
    @Override
    public void onContinueClick(Coin coin) {
    }

    @Override
    public void onContinueClick(Risk risk) {
        // The picked risk goes to the policy details step.
        policyDetails.onRiskSelected(risk);
    }

    @Override
    public void onContinueClick(String item) {
        // Matches the literal label of the dialog's manual-entry item; any other item is a policy
        // number.
        if (item.equals(ValidatePolicy.INSERT_DATA_BY_HAND)) {
            validatePolicy.emptyFields();
        } else {
            // Any other item is taken as a policy number and written into the validate policy
            // step.
            validatePolicy.prefillPolicyNumber(item);
        }
    }

    @Override
    public void onContinueClick(Bank bank) {
    }

    @Override
    public void onContinueClick(Formeasigurare formeasigurare) {
        // The picked insurance form goes to the policy details step as its service.
        policyDetails.onServiceSelected(formeasigurare);
    }

    @Override
    public void onContinueClick(Country country) {
    }
    // </editor-fold>
}
