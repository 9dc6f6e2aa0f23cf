/*
 * Drives a seven-step travel claim form, where each step pairs a section fragment with a step
 * indicator and a container view in mSectionMap, which buildSectionList fills in display order.
 * travelClaimDict is the claim model that the steps fill in; setValidatedPolicy writes the
 * policy-validation response into it and into the insured-details fields, and it records the
 * validated policy number, CNP and event date. canSaveClaim refuses to save if those three inputs
 * have changed since validation, and otherwise checks the remaining sections in order. When
 * isPrefill is set, onResume loads an existing claim by the number from the intent, marks the
 * steps done, opens the documents step and shows a chat button with an unread-message badge.
 * Picker results come back through the onContinueClick overloads and are passed to the matching
 * fragment.
 */
package com.garbefen.claims.flow.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPolicyResponse;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimContract;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimValidatePolicyResponse;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.FlowSection;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.claims.flow.travel.sections.AddDocuments;
import com.garbefen.claims.flow.travel.sections.BeneficiaryDetails;
import com.garbefen.claims.flow.travel.sections.EventDescription;
import com.garbefen.claims.flow.travel.sections.InsuredDetails;
import com.garbefen.claims.flow.travel.sections.PaymentOptions;
import com.garbefen.claims.flow.travel.sections.SaveClaim;
import com.garbefen.claims.flow.travel.sections.ValidatePolicy;
import com.garbefen.claims.model.Bank;
import com.garbefen.claims.model.Coin;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.Risk;
import com.garbefen.claims.model.TravelClaim;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelClaimFlowActivity extends FlowActivity
    implements SinglePickDialog.SinglePickDialogListener {

    // <editor-fold desc="ID-URI SECTIUNI">
    public static final String VALIDATE_POLICY = "1";
    public static final String INSURED_DETAILS = "2";
    public static final String EVENT_DESCRIPTION = "3";
    public static final String BENEFICIARY_DETAILS = "4";
    public static final String PAYMENT_OPTIONS = "5";
    public static final String ADD_DOCUMENTS = "6";
    public static final String SAVE_CLAIM_SECTION_ID = "7";
    // </editor-fold>

    // <editor-fold desc="MODEL">
    public String travelClaimId;
    /**
     * Created empty in onCreate for a new claim, or replaced wholesale by the loaded claim in
     * onPrefillResponse. setValidatedPolicy writes policy, insured and beneficiary fields into it.
     */
    public TravelClaim travelClaimDict;

    public LifeClaimPolicyResponse contract = null;

    /**
     * Filled in setValidatedPolicy from response.asigurat.formeasigurare; the same list also feeds
     * the service picker.
     */
    public List<Formeasigurare> receivedServiceTypes; // raspunsul de la validarea policy cu formele de asigurare

    public List<TravelClaimContract> accountContracts;
    // </editor-fold>

    // <editor-fold desc="FRAGMENTS">
    public ValidatePolicy validatePolicy;
    public InsuredDetails insuredDetails;
    public EventDescription eventDescription;
    public BeneficiaryDetails beneficiaryDetails;
    public PaymentOptions paymentOptions;
    public AddDocuments addDocuments;
    public SaveClaim saveClaim;
    /**
     * Hidden in onCreate and shown only by setFAB, after a prefilled claim has loaded.
     */
    @BindView(R.id.fab) FloatingActionButton fab;
    // </editor-fold>

    // <editor-fold desc="VIEWS">
    @BindView(R.id.validate_policy_indicator) ClaimStepIndicatorView mValidatePolicyIndicator;
    @BindView(R.id.person_details_indicator) ClaimStepIndicatorView mPersonDetailsIndicator;
    @BindView(R.id.event_description_indicator) ClaimStepIndicatorView mEventDescriptionIndicator;
    @BindView(R.id.beneficiary_details_indicator) ClaimStepIndicatorView mBeneficiaryDetailsIndicator;
    @BindView(R.id.payment_options_indicator) ClaimStepIndicatorView mPaymentOptionsIndicator;
    @BindView(R.id.add_documents_indicator) ClaimStepIndicatorView mAddDocumentsIndicator;
    @BindView(R.id.save_claim_indicator) ClaimStepIndicatorView mSaveClaimIndicator;

    @BindView(R.id.validate_policy_container) View mValidatePolicyContainer;
    @BindView(R.id.person_details_container) View mPersonDetailsContainer;
    @BindView(R.id.event_description_container) View mEventDescriptionContainer;
    @BindView(R.id.beneficiary_details_container) View mBeneficiaryDetailsContainer;
    @BindView(R.id.payment_options_container) View mPaymentOptionsContainer;
    @BindView(R.id.add_documents_container) View mAddDocumentsContainer;
    @BindView(R.id.save_claim_container) View mSaveClaimContainer;
    /**
     * Badge that checkUnreadMessages shows or hides.
     */
    @BindView(R.id.unreadMessages) View unreadMessages;
    // </editor-fold>

    // <editor-fold desc="UTILS">
    public String validatedPolicyNumber = "";
    public String validatedInsuredCNP = "";
    public String validatedEventDate = "";

    /**
     * Set once a claim has loaded. Later onResume calls then refresh only the unread badge and do
     * not request the claim again.
     */
    public boolean hasPrefilled = false;

    public String prefillClaimNumber;
    // </editor-fold>

    //<editor-fold desc="HELPERS">

    @Override
    public ClaimType getClaimType() {
        return ClaimType.TRAVEL;
    }

    public boolean shouldShowContactUsageAlert = false;

    public boolean foundCNPPartner = false;

    //</editor-fold>

    // <editor-fold desc="LIFECYCLE">

    // <editor-fold desc="INIT">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App killed and reopened. Just close the claim activities and go to main
        if (savedInstanceState != null) {
            startMainActivity(null);
            return;
        }

        // For a prefill the model is not created here; it arrives from the server in
        // onPrefillResponse.
        if (!isPrefill) {
            travelClaimDict = new TravelClaim();

        }
        fab.hide();
    }

    @Override
    public void buildSectionList() {
        // Each section fragment is looked up by its id in the inflated layout rather than created
        // here, so these ids must exist in the layout this activity uses.
        validatePolicy = (ValidatePolicy)getSupportFragmentManager()
                .findFragmentById(R.id.validate_policy_fragment);
        insuredDetails = (InsuredDetails)getSupportFragmentManager()
                .findFragmentById(R.id.insured_details_fragment);
        eventDescription = (EventDescription)getSupportFragmentManager()
                .findFragmentById(R.id.event_description_fragment);
        beneficiaryDetails = (BeneficiaryDetails)getSupportFragmentManager()
                .findFragmentById(R.id.beneficiary_details_fragment);
        paymentOptions = (PaymentOptions)getSupportFragmentManager()
                .findFragmentById(R.id.payment_options_fragment);
        addDocuments = (AddDocuments)getSupportFragmentManager()
                .findFragmentById(R.id.add_documents_fragment);
        saveClaim = (SaveClaim)getSupportFragmentManager()
                .findFragmentById(R.id.save_claim_fragment);

        // Each FlowSection ties a step's fragment to its indicator and its collapsible container.
        FlowSection validatePolicySection = new FlowSection(validatePolicy,
                mValidatePolicyIndicator, mValidatePolicyContainer);
        FlowSection insuredDetailsSection = new FlowSection(insuredDetails,
                mPersonDetailsIndicator, mPersonDetailsContainer);
        FlowSection eventDescriptionSection = new FlowSection(eventDescription,
                mEventDescriptionIndicator, mEventDescriptionContainer);
        FlowSection beneficiaryDetailsSection = new FlowSection(beneficiaryDetails,
                mBeneficiaryDetailsIndicator, mBeneficiaryDetailsContainer);
        FlowSection paymentOptionsSection = new FlowSection(paymentOptions,
                mPaymentOptionsIndicator, mPaymentOptionsContainer);
        FlowSection documentsSection = new FlowSection(addDocuments,
                mAddDocumentsIndicator, mAddDocumentsContainer);
        FlowSection saveClaimSection = new FlowSection(saveClaim, mSaveClaimIndicator,
                mSaveClaimContainer);

        // LinkedHashMap keeps insertion order, so iterating the map, as setPrefilledFragments
        // does, visits the steps from VALIDATE_POLICY through SAVE_CLAIM_SECTION_ID.
        mSectionMap = new LinkedHashMap<>();
        mSectionMap.put(VALIDATE_POLICY, validatePolicySection);
        mSectionMap.put(INSURED_DETAILS, insuredDetailsSection);
        mSectionMap.put(EVENT_DESCRIPTION, eventDescriptionSection);
        mSectionMap.put(BENEFICIARY_DETAILS, beneficiaryDetailsSection);
        mSectionMap.put(PAYMENT_OPTIONS, paymentOptionsSection);
        mSectionMap.put(ADD_DOCUMENTS, documentsSection);
        mSectionMap.put(SAVE_CLAIM_SECTION_ID,saveClaimSection);
    }
    //</editor-fold>

    //<editor-fold desc="ONRESUME">
    @Override
    protected void onResume() {
        super.onResume();

        // A new claim needs none of the load, badge or chat work below.
        if (!isPrefill) {
            return;
        }
        prefillClaimNumber = getIntent()
                .getStringExtra("PREFILL_CLAIM_NUMBER");

        // The badge is refreshed on every resume, including after the claim has already loaded, so
        // messages read in the chat screen are reflected on return.
        checkUnreadMessages();

        if (hasPrefilled) {
            return;
        }
        prefill();
    }

    private void checkUnreadMessages() {
        // Compares the number of chat messages with the count stored under the claim number, which
        // defaults to 0. For example, 5 messages with 3 stored shows the badge, and 5 with 5
        // stored hides it; with nothing stored, any message at all shows it.
        RequestHelper.sendGetClaimChatMessages(prefillClaimNumber, false, this, response -> {
            List<?> messages = (List<?>) response;

            // mesaje noi fata de numarul salvat pentru dosar
            if (messages.size() > SharedPrefsHelper.getPrefs().getInt(prefillClaimNumber, 0)) {
                unreadMessages.setVisibility(View.VISIBLE);
            } else {
                unreadMessages.setVisibility(View.GONE);
            }
        });
    }

    private void prefill() {
        // The two branches use different lookup requests depending on the login check, but both
        // end in onPrefillResponse or onPrefillError.
        if (FU.isAccountLoggedIn()) {
            RequestHelper.sendFindMyAccountTravelClaim(prefillClaimNumber, this,
                response -> onPrefillResponse((TravelClaim)response), this::onPrefillError);
        } else {
            RequestHelper.sendFindAnonymousTravelClaim(prefillClaimNumber, this,
                    response -> {
                        onPrefillResponse((TravelClaim)response);
                    }, this::onPrefillError);
        }
    }

    void onPrefillError(VolleyError error) {
        try {
            // The error text is expected to be JSON with a "message" field. A null message becomes
            // "null", which does not parse as an object, and a missing field also throws; both
            // cases fall through to the generic network dialog.
            JSONObject errorJson = new JSONObject(String.valueOf(error.getMessage()));
            String errorMessage = errorJson.getString("message");

            DialogHelper.showErrorDialog(this, "Eroare", errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
            DialogHelper.showErrorDialog(this, "", "Eroare de rețea. Te rugăm să reîncerci.");
        }

        // The progress dialog is dismissed whichever dialog was shown.
        DialogHelper.hideProgressDialog();
    }

    void onPrefillResponse(TravelClaim response) {

        // Set first, so a later onResume does not reload the claim.
        hasPrefilled = true;
        travelClaimId = response.travelClaimId;
        travelClaimDict = response;
        travelClaimDict.denumireformaasigurare = travelClaimDict.numeformaasigurare;
        // The claim number comes from the intent, not from the response.
        travelClaimDict.claimNumber = prefillClaimNumber;

        this.setTitle("Dosar nr: " + travelClaimDict.claimNumber);

        setPrefilledFragments();
        setFAB();
    }
    //</editor-fold>

    //</editor-fold>

    // <editor-fold desc="SETTERS PREFILL">

    private void setFAB() {
        // Refreshes the badge, then makes the button open the chat screen of type travel for this
        // claim, passing the insured CNP and the claim number.
        checkUnreadMessages();
        fab.show();
        fab.setOnClickListener((v) -> {
            Intent intent = new Intent(this, HealthClaimChatActivity.class);
            intent.putExtra("cnp", travelClaimDict.cnpasigurat);
            intent.putExtra("nrdosar", travelClaimDict.claimNumber);
            intent.putExtra("chatType", HealthClaimChatActivity.ChatType.travel);
            startActivity(intent);
        });
    }

    private void setPrefilledFragments() {
        // Each section fragment is told it is showing a loaded claim.
        validatePolicy.setPrefilled(true);
        insuredDetails.setPrefilled(true);
        eventDescription.setPrefilled(true);
        beneficiaryDetails.setPrefilled(true);
        paymentOptions.setPrefilled(true);
        addDocuments.setPrefilled(true);
        saveClaim.setPrefilled(true);

        // Every step is marked CHECKED. Then ADD_DOCUMENTS is made ACTIVE and scrolled to,
        // so a prefilled claim opens at the documents step.
        for (Map.Entry<String, FlowSection> entry : mSectionMap.entrySet()) {
            entry.getValue().getStepView().getStepText();
            entry.getValue().getStepView().setStepState(ClaimStepIndicatorView.StepState.CHECKED);
            // ADD_DOCUMENTS is first set to CHECKED like the others and is then overwritten with
            // ACTIVE in the same pass, so it ends as the only active step.
            if(entry.getKey().equals(ADD_DOCUMENTS)) entry.getValue().getStepView()
                    .setStepState(ClaimStepIndicatorView.StepState.ACTIVE);
        }

        scrollToNext(mSectionMap.get(ADD_DOCUMENTS));
    }
    
    public void setValidatedPolicy(TravelClaimValidatePolicyResponse response) {
        // The number is stored in upper case, and canSaveClaim also upper-cases the field before
        // comparing. Typing "ab123" after validating "AB123" therefore still counts as unchanged.
        validatedPolicyNumber = validatePolicy.mPolicyNoEt.getText().toString().toUpperCase();
        validatedInsuredCNP = validatePolicy.mCNPInsuredEt.getText().toString();
        // Uses the same conversion as canSaveClaim, so the later check is a plain string
        // comparison.
        validatedEventDate = DateUtil.convertToIssueClaimDateString(validatePolicy.getEventDate().getTime());

        //set data acces serviciu medical
        travelClaimDict.dataaccesareservmedical = validatedEventDate;

        // Cleared because the service picker is rebuilt below from this response, so an earlier
        // choice would no longer match its list.
        insuredDetails.mServiceTypeEt.setText("");
        insuredDetails.mEventLocationEt.setText("");

        travelClaimDict.nrpolita = validatedPolicyNumber;
        travelClaimDict.cnpasigurat = validatedInsuredCNP;
        // The beneficiary CNP defaults to the insured CNP and is set again to the same value
        // below.
        travelClaimDict.cnpbeneficiar = validatedInsuredCNP;
        travelClaimDict.idcreatorasigurat = validatedInsuredCNP;

        String contractor = response.policyInfo.numecontractant;
        String cuiContracor = response.policyInfo.cuicontractant;

        String insuredLastname = response.asigurat.info.nume;
        String insuredFirstname = response.asigurat.info.prenume;
        // The insured's names come from the response and are locked into the insured-details
        // fields.
        FieldHandler.lock(insuredDetails.mLastNameEt, insuredDetails.mLastNameTil, insuredLastname);
        FieldHandler.lock(insuredDetails.mFirstNameEt, insuredDetails.mFirstNameTil, insuredFirstname);
        travelClaimDict.contractant = contractor;
        travelClaimDict.numebeneficiar = insuredLastname;
        travelClaimDict.prenumebeneficiar = insuredFirstname;
        travelClaimDict.cnpbeneficiar = validatedInsuredCNP;
        travelClaimDict.cuicontractant = cuiContracor;

        receivedServiceTypes = response.asigurat.formeasigurare;

        // setez tip-ul politei validate
        for(TravelClaimValidatePolicyResponse.TCVPPolicy p: response.policies) {
            if(p.numar.equals(validatedPolicyNumber)) {
                travelClaimDict.tip = p.tip;
            }
        }

        // Email and phone are unlocked and then either filled from the response or cleared, so
        // values from an earlier validation do not remain.
        FieldHandler.unlock(insuredDetails.mEmailEt, insuredDetails.mEmailTil);
        if (response.insuredInfo.email != null && !response.insuredInfo.email.isEmpty()) {
            insuredDetails.mEmailEt
                    .setText(response.insuredInfo.email);
        } else
            insuredDetails.mEmailEt.setText("");
        FieldHandler.unlock(insuredDetails.mPhoneEt, insuredDetails.mPhoneTil);
        if (response.insuredInfo.telefon != null && !response.insuredInfo.telefon.isEmpty()) {
            insuredDetails.mPhoneEt
                    .setText(response.insuredInfo.telefon);
        } else
            insuredDetails.mPhoneEt.setText("");

        // A fresh service picker is built on each validation. The chosen item comes back through
        // onContinueClick(Formeasigurare).
        insuredDetails.singlePickDialogService = new SinglePickDialog();
        insuredDetails.singlePickDialogService.setListType(SinglePickDialog.listType.SERVICE);
        insuredDetails.singlePickDialogService.setServiceList(response.asigurat.formeasigurare);
        insuredDetails.singlePickDialogService.setColor(getFlowColor());
    }

    public void updateFormBeneficiaryTypes() {
        // For a minor's CNP the owner option is hidden, "other" is forced and the fields for the
        // other person are shown. For an adult both options are unchecked and those fields stay
        // hidden until a choice is made.
        if (ValidationUtil.isMinorCnp(validatePolicy.mCNPInsuredEt.getText().toString())) {
            beneficiaryDetails.mOwnerRb.setVisibility(View.GONE);
            beneficiaryDetails.mOtherRb.setChecked(true);
            beneficiaryDetails.mCnpTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mLastNameTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mFirstNameTil.setVisibility(View.VISIBLE);
        } else {
            beneficiaryDetails.mOwnerRb.setVisibility(View.VISIBLE);
            beneficiaryDetails.mOwnerRb.setChecked(false);
            beneficiaryDetails.mOtherRb.setChecked(false);

            beneficiaryDetails.mCnpTil.setVisibility(View.GONE);
            beneficiaryDetails.mLastNameTil.setVisibility(View.GONE);
            beneficiaryDetails.mFirstNameTil.setVisibility(View.GONE);

        }

    }

    public void updateFormPaymentTypes() {
        // Cash is hidden only when a beneficiary choice exists, the insured is not a minor, and
        // the choice is not "da" in any letter case. For example, "nu" for an adult hides cash,
        // while null or "DA" keeps it visible.
        if (travelClaimDict.selectiebeneficiar != null 
                && !ValidationUtil.isMinorCnp(validatePolicy.mCNPInsuredEt.getText().toString())
                && !travelClaimDict.selectiebeneficiar.equalsIgnoreCase("da")) {
            paymentOptions.mCashRb.setVisibility(View.GONE);
        } else {
            paymentOptions.mCashRb.setVisibility(View.VISIBLE);
        }
    }

    public boolean canSaveClaim() {
        // datele din sectiunea de validare trebuie sa fie cele validate
        if (validatedPolicyNumber.equals(validatePolicy.mPolicyNoEt.getText().toString().toUpperCase())
                && validatedInsuredCNP.equals(validatePolicy.mCNPInsuredEt.getText().toString())
                && validatedEventDate.equals(DateUtil.convertToIssueClaimDateString(validatePolicy.getEventDate()
                .getTime()))) {
            // VALIDATE_POLICY and the save step itself are not checked here. The loop stops at the
            // first section whose validateFields fails, scrolls to it and expands it.
            String[] sectionIds = {INSURED_DETAILS, EVENT_DESCRIPTION, BENEFICIARY_DETAILS, PAYMENT_OPTIONS, ADD_DOCUMENTS};
            for (String sectionId : sectionIds) {
                FlowSection section = mSectionMap.get(sectionId);
                if (!section.getFragment().validateFields()) {
                    scrollToNext(section);
                    section.expand();
                    return false;
                }
            }
            return true;
        }
        // Reached when any of the three validation inputs differs from the validated snapshot. The
        // user is sent back to the validation step and must validate again.
        scrollToNext(mSectionMap.get(VALIDATE_POLICY));
        mSectionMap.get(VALIDATE_POLICY).expand();
        DialogHelper.showErrorDialog(this, "Eroare",
                "Ai modificat datele de validare a poliței. Te rugăm să revalidezi înainte de a continua");
        return false;
    }
    // </editor-fold>

    // <editor-fold desc="CALLBACKS">

    public void onIssueClaimSuccess(String claimId, boolean hasFilesError) {
        DialogHelper.hideProgressDialog();

        // The success screen receives the claim id and the files-error flag; DIFFERENT_CNP_KEY is
        // always false in this flow.
        Intent targetIntent = new Intent(this, TravelClaimSuccessfulActivity.class);
        targetIntent.putExtra("CLAIM_ID_KEY", claimId);
        targetIntent.putExtra("FILES_ERROR_KEY", hasFilesError);
        targetIntent.putExtra("DIFFERENT_CNP_KEY", false);
        startOnTopOfMainActivity(targetIntent);
    }

    /**
     * Currency, risk and bank picks are ignored in this flow.
     */
    @Override
    public void onContinueClick(Coin coin) {
    }

    @Override
    public void onContinueClick(Risk risk) {
    }

    @Override
    public void onContinueClick(String item) {
        // The manual-entry label is matched exactly and clears the validation fields. Any other
        // string is treated as a policy number to fill in.
        if (item.equals("Introdu datele manual")) {
            validatePolicy.emptyFields();
        } else {
            validatePolicy.prefillPolicyNumber(item);
        }
    }

    @Override
    public void onContinueClick(Bank bank) {
    }

    @Override
    public void onContinueClick(Formeasigurare formeasigurare) {
        // Picks from the service and country pickers are passed straight to the insured-details
        // fragment.
        insuredDetails.onServiceSelected(formeasigurare);
    }

    @Override
    public void onContinueClick(Country country) {
        insuredDetails.onCountrySelected(country);
    }
    // </editor-fold>
}
