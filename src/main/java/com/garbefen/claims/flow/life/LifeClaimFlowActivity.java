/*
 * Runs the life-claim wizard as nine ordered sections, each pairing a fragment, a step indicator
 * and a container in mSectionMap. Radio-button handlers write the claim's choices into public
 * string fields. The updateForm* methods read those fields to show or hide notifier and
 * beneficiary options, payment fields and document blocks. Validating a policy goes through
 * setInputPolicyDetails, which loads the contract's people into the directorate and then calls
 * updateFormWithPolicy. When the screen opens an existing claim, onResume fetches it by number,
 * marks every section prefilled and checked, and turns the floating button into a shortcut to the
 * claim chat.
 */
package com.garbefen.claims.flow.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPerson;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPolicyResponse;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.FlowSection;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.claims.flow.life.sections.AddDocuments;
import com.garbefen.claims.flow.life.sections.BeneficiaryDetails;
import com.garbefen.claims.flow.life.sections.EventDescription;
import com.garbefen.claims.flow.life.sections.NotificationType;
import com.garbefen.claims.flow.life.sections.NotifierDetails;
import com.garbefen.claims.flow.life.sections.PaymentOptions;
import com.garbefen.claims.flow.life.sections.PersonDetails;
import com.garbefen.claims.flow.life.sections.SaveClaim;
import com.garbefen.claims.flow.life.sections.ValidatePolicy;
import com.garbefen.claims.model.Bank;
import com.garbefen.claims.model.Coin;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.LifeClaim;
import com.garbefen.claims.model.Risk;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives single-pick dialog results through the onContinueClick overloads; only the coin
 * and policy-number picks do anything here.
 */
public class LifeClaimFlowActivity extends FlowActivity implements SinglePickDialog.SinglePickDialogListener {
    /**
     * Step indicators bound from the layout; buildSectionList pairs each one with the container
     * and fragment of the same step.
     */
    @BindView(R.id.validate_policy_indicator) ClaimStepIndicatorView mValidatePolicyIndicator;
    @BindView(R.id.person_details_indicator) ClaimStepIndicatorView mPersonDetailsIndicator;
    @BindView(R.id.notification_type_indicator) ClaimStepIndicatorView mNotificationTypeIndicator;
    @BindView(R.id.notifier_details_indicator) ClaimStepIndicatorView mNotifierDetailsIndicator;
    @BindView(R.id.event_description_indicator) ClaimStepIndicatorView mEventDescriptionIndicator;
    @BindView(R.id.beneficiary_details_indicator) ClaimStepIndicatorView mBeneficiaryDetailsIndicator;
    @BindView(R.id.payment_options_indicator) ClaimStepIndicatorView mPaymentOptionsIndicator;
    @BindView(R.id.add_documents_indicator) ClaimStepIndicatorView mAddDocumentsIndicator;
    @BindView(R.id.save_claim_indicator) ClaimStepIndicatorView mSaveClaimIndicator;

    /**
     * Containers of the steps, handed to each FlowSection together with the matching indicator.
     */
    @BindView(R.id.validate_policy_container) View mValidatePolicyContainer;
    @BindView(R.id.person_details_container) View mPersonDetailsContainer;
    @BindView(R.id.notification_type_container) View mNotificationTypeContainer;
    @BindView(R.id.notifier_details_container) View mNotifierDetailsContainer;
    @BindView(R.id.event_description_container) View mEventDescriptionContainer;
    @BindView(R.id.beneficiary_details_container) View mBeneficiaryDetailsContainer;
    @BindView(R.id.payment_options_container) View mPaymentOptionsContainer;
    @BindView(R.id.add_documents_container) View mAddDocumentsContainer;
    @BindView(R.id.save_claim_container) View mSaveClaimContainer;
    /**
     * Badge that checkUnreadMessages shows or hides for the claim chat.
     */
    @BindView(R.id.unreadMessages) View unreadMessages;

    /**
     * Section ids used as mSectionMap keys. Step order comes from insertion order in
     * buildSectionList, not from these numeric strings.
     */
    public static final String ADD_DOCUMENTS =             "8";
    public static final String BENEFICIARY_DETAILS =       "6";
    public static final String EVENT_DESCRIPTION =         "5";
    public static final String NOTIFIER_DETAILS =          "4";
    public static final String NOTIFICATION_TYPE =         "3";
    public static final String PAYMENT_OPTIONS =           "7";
    public static final String PERSON_DETAILS =            "2";
    public static final String SAVE_CLAIM_SECTION_ID =     "9";
    public static final String VALIDATE_POLICY =           "1";

    // claim notification types
    public static final String NotificationType_Life =                 "CLO";
    /**
     * A notification type is offered only if its code appears in the contract's
     * allowedNotificationTypes. isDocumentTypeMandatory also compares against these codes.
     */
    public static final String NotificationType_RansomPartial =        "PSR";
    public static final String NotificationType_RansomTotal =          "TS";
    public static final String NotificationType_RansomPartialClause =  "PSI";
    public static final String NotificationType_RansomTotalClause =    "TSI";
    public static final String NotificationType_Maturities =           "BMP";
    public static final String NotificationType_Death =                "CLD";

    // claim payment types
    public static final String PaymentType_Cash =      "cash";
    /**
     * Choosing PaymentType_Online shows the IBAN field and makes DocType_Bank mandatory.
     */
    public static final String PaymentType_Online =    "online";

    // claim document types
    public static final String DocType_Identity =      "AIC";
    /**
     * The position of each type in docTypes must match the position of its views in the lists
     * built by updateFormDocumentTypes.
     */
    public static final String DocType_Medical =       "ADM";
    public static final String DocType_Employment =    "AS";
    public static final String DocType_Death =         "CD";
    public static final String DocType_Morgue =        "CCD";
    public static final String DocType_Bank =          "ADT";

    public List<LifeClaimPolicyResponse> accountContracts;

    // flow fragments
    public LifeClaimFlowDirectorate directorate;
    /**
     * Fragments looked up by id in buildSectionList; the radio handlers and form updaters
     * dereference them directly, so those handlers depend on buildSectionList having run.
     */
    public ValidatePolicy validatePolicy;
    public PersonDetails personDetails;
    public NotificationType notificationType;
    public NotifierDetails notifierDetails;
    public EventDescription eventDescription;
    public BeneficiaryDetails beneficiaryDetails;
    public PaymentOptions paymentOptions;
    public AddDocuments addDocuments;
    public SaveClaim saveClaim;

    /**
     * Hidden in onCreate and shown by setFAB once a prefilled claim has loaded.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * A fresh LifeClaim for a new claim, or the claim fetched by number in prefill mode.
     */
    public LifeClaim lifeClaimDict;

    // claim storage
    public String lifeClaimId;
    /**
     * Empty string means "nothing selected". Every equals check against a type code is false until
     * a radio button is picked.
     */
    public String selectedNotificationType = "";
    public String selectedNotifierType = "";
    public String selectedBeneficiaryType = "";
    public String selectedPaymentType = "";
    /**
     * Snapshot taken at successful validation. canSaveClaim compares it with the current text of
     * the validation fields.
     */
    public String validatedPolicyNumber = "";
    public String validatedInsuredCNP = "";
    /**
     * Read from the PREFILL_CLAIM_NUMBER extra. Also serves as the shared-preferences key for the
     * count of chat messages already seen.
     */
    public String prefillClaimNumber;
    /**
     * Stays null until a policy is validated, so every read of it is guarded by a null check.
     */
    public LifeClaimPolicyResponse contract = null;
    public static final List<String> docTypes = Arrays.asList(
            DocType_Identity,
            DocType_Medical,
            DocType_Employment,
            DocType_Death,
            DocType_Morgue,
            DocType_Bank
    );
    /**
     * Keeps the claim fetch in isPrefilled to the first onResume; later resumes only refresh the
     * unread badge.
     */
    public boolean hasPrefilled = false;
    /**
     * Set in updateFormWithPolicy when the insured person stored in the directorate has a phone or
     * an email.
     */
    public boolean shouldShowContactUsageAlert = false;
    /**
     * Starts true, so the contractor options are visible until a policy is applied and
     * updateFormWithPolicy recomputes it.
     */
    public boolean shouldShowContractorOption = true;

    /**
     * Compares the number of chat messages on the server with the count stored under the claim
     * number, defaulting to 0. For example, 3 messages against a stored 2 shows the badge, while 3
     * against 3 hides it.
     */
    private void checkUnreadMessages() {
        RequestHelper.sendGetClaimChatMessages(prefillClaimNumber, true, this, response -> {
            List<?> list = (List<?>)response;
            list.size();
            if (list.size() > SharedPrefsHelper.getPrefs().getInt(prefillClaimNumber, 0))
                unreadMessages.setVisibility(View.VISIBLE);
            else
                unreadMessages.setVisibility(View.GONE);
        });
    }

    /**
     * Runs on every onResume. In prefill mode it refreshes the badge each time but loads the claim
     * only once; otherwise it marks the validation step as not prefilled.
     */
    private void isPrefilled() {
        if (isPrefill) {
            prefillClaimNumber = getIntent().getStringExtra("PREFILL_CLAIM_NUMBER");
            checkUnreadMessages();
            if (!hasPrefilled) {
                hasPrefilled = true;
                // On success, the fetched claim replaces lifeClaimDict and its id is kept. Then
                // the title is set, every fragment switches to prefilled mode and the chat button
                // is enabled.
                RequestHelper.sendFindLifeClaim(prefillClaimNumber, this, response -> {
                    LifeClaim lifeClaim = (LifeClaim)response;
                    lifeClaimId = lifeClaim.lifeClaimId;
                    this.lifeClaimDict = lifeClaim;
                    this.setTitle("Dosar nr: "+lifeClaimDict.claimNumber);
                    setPrefilledFragments();
                    setFAB();
                }, error -> {
                    // The error message is expected to be JSON with a "message" field. A null
                    // message turns into the text "null", which fails to parse like any non-JSON
                    // text, so both cases end in the generic network-error dialog.
                    try {
                        DialogHelper.showErrorDialog(this, "Eroare", new JSONObject(String.valueOf(error.getMessage())).getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(this, "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    // Runs after either dialog, so the progress dialog is dismissed whichever way
                    // the error was parsed.
                    DialogHelper.hideProgressDialog();
                });
            }
        } else
            validatePolicy.setPrefilled(false);

    }

    /**
     * The click listener reads lifeClaimDict when it is clicked, so the chat opens with the
     * insured CNP and claim number of the claim loaded last. The chat type is set to life.
     */
    private void setFAB() {
        checkUnreadMessages();
        fab.show();
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(this, HealthClaimChatActivity.class);
            intent.putExtra("cnp", lifeClaimDict.insuredCNP);
            intent.putExtra("nrdosar", lifeClaimDict.claimNumber);
            intent.putExtra("chatType", HealthClaimChatActivity.ChatType.life);
            startActivity(intent);
        });
    }

    /**
     * Puts all nine fragments into prefilled mode and marks every step as checked. It then makes
     * the documents step active and scrolls to it, since that is where the user continues on an
     * existing claim.
     */
    private void setPrefilledFragments() {
        validatePolicy.setPrefilled(true);
        personDetails.setPrefilled(true);
        notificationType.setPrefilled(true);
        notifierDetails.setPrefilled(true);
        eventDescription.setPrefilled(true);
        beneficiaryDetails.setPrefilled(true);
        paymentOptions.setPrefilled(true);
        addDocuments.setPrefilled(true);
        saveClaim.setPrefilled(true);
        for (Map.Entry<String, FlowSection> entry : mSectionMap.entrySet()) {
            entry.getValue().getStepView().getStepText();
            // Every step is set to CHECKED first, and the check just below then overrides the
            // documents step to ACTIVE; reversing the two would leave it checked.
            entry.getValue().getStepView().setStepState(ClaimStepIndicatorView.StepState.CHECKED);
            if (entry.getKey().equals(ADD_DOCUMENTS))
                entry.getValue().getStepView().setStepState(ClaimStepIndicatorView.StepState.ACTIVE);
        }
        scrollToNext(mSectionMap.get(ADD_DOCUMENTS));
    }

    // helper to get the beneficiary CNP
    public String beneficiaryCNP() {
        // For the "insured" type the beneficiary CNP is the validated insured CNP, because the
        // beneficiary fields are hidden. For every other type it is whatever the CNP field holds,
        // including the contract-holder CNP locked there for "contractor".
        if (selectedBeneficiaryType.equals("insured")) {
            return validatedInsuredCNP;
        }
        return beneficiaryDetails.mCnpEt.getText().toString();
    }

    @Override
    public void buildSectionList() {
        // The directorate holds the people known for this claim and fills or locks the notifier
        // and beneficiary fields by CNP.
        directorate = new LifeClaimFlowDirectorate(this);
        validatePolicy = (ValidatePolicy)getSupportFragmentManager().findFragmentById(R.id.validate_policy_fragment);
        personDetails = (PersonDetails)getSupportFragmentManager().findFragmentById(R.id.person_details_fragment);
        notificationType = (NotificationType)getSupportFragmentManager().findFragmentById(R.id.notification_type_fragment);
        notifierDetails = (NotifierDetails)getSupportFragmentManager().findFragmentById(R.id.notifier_details_fragment);
        eventDescription = (EventDescription)getSupportFragmentManager().findFragmentById(R.id.event_description_fragment);
        beneficiaryDetails = (BeneficiaryDetails)getSupportFragmentManager().findFragmentById(R.id.beneficiary_details_fragment);
        paymentOptions = (PaymentOptions)getSupportFragmentManager().findFragmentById(R.id.payment_options_fragment);
        addDocuments = (AddDocuments)getSupportFragmentManager().findFragmentById(R.id.add_documents_fragment);
        saveClaim = (SaveClaim)getSupportFragmentManager().findFragmentById(R.id.save_claim_fragment);

        // Each section bundles a step's fragment, indicator and container, which is what the
        // FlowActivity base works with.
        FlowSection validatePolicySection = new FlowSection(validatePolicy, mValidatePolicyIndicator, mValidatePolicyContainer);
        FlowSection personDetailsSection = new FlowSection(personDetails, mPersonDetailsIndicator, mPersonDetailsContainer);
        FlowSection notificationTypeSection = new FlowSection(notificationType, mNotificationTypeIndicator, mNotificationTypeContainer);
        FlowSection notifierDetailsSection = new FlowSection(notifierDetails, mNotifierDetailsIndicator, mNotifierDetailsContainer);
        FlowSection eventDescriptionSection = new FlowSection(eventDescription, mEventDescriptionIndicator, mEventDescriptionContainer);
        FlowSection beneficiaryDetailsSection = new FlowSection(beneficiaryDetails, mBeneficiaryDetailsIndicator, mBeneficiaryDetailsContainer);
        FlowSection paymentOptionsSection = new FlowSection(paymentOptions, mPaymentOptionsIndicator, mPaymentOptionsContainer);
        FlowSection addDocumentsSection = new FlowSection(addDocuments, mAddDocumentsIndicator, mAddDocumentsContainer);
        FlowSection saveClaimSection = new FlowSection(saveClaim, mSaveClaimIndicator, mSaveClaimContainer);

        // A LinkedHashMap keeps insertion order, so iterating mSectionMap visits the steps in
        // wizard order.
        mSectionMap = new LinkedHashMap<>();
        mSectionMap.put(VALIDATE_POLICY,          validatePolicySection);
        mSectionMap.put(PERSON_DETAILS,           personDetailsSection);
        mSectionMap.put(NOTIFICATION_TYPE,        notificationTypeSection);
        mSectionMap.put(NOTIFIER_DETAILS,         notifierDetailsSection);
        mSectionMap.put(EVENT_DESCRIPTION,        eventDescriptionSection);
        mSectionMap.put(BENEFICIARY_DETAILS,      beneficiaryDetailsSection);
        mSectionMap.put(PAYMENT_OPTIONS,          paymentOptionsSection);
        mSectionMap.put(ADD_DOCUMENTS,            addDocumentsSection);
        mSectionMap.put(SAVE_CLAIM_SECTION_ID,    saveClaimSection);
    }

    // helper to indicate if the claim can be sent
    public boolean canSaveClaim() {
        // policy number and CNP should be the same after a successful validation
        if (!validatedPolicyNumber.equals(validatePolicy.mPolicyNoEt.getText().toString())
                || !validatedInsuredCNP.equals(validatePolicy.mCNPInsuredEt.getText().toString())) {
            // If either validated value differs from the field text, for example a policy
            // validated as "123" and later edited to "124", the user is sent back to the
            // validation step to validate again.
            scrollToNext(mSectionMap.get(VALIDATE_POLICY));
            mSectionMap.get(VALIDATE_POLICY).expand();
            DialogHelper.showErrorDialog(LifeClaimFlowActivity.this, "Eroare", "Ai modificat datele de validare a poliței. Te rugăm să revalidezi înainte de a continua");
            return false;
        }

        // The validation and save steps are left out. The first section whose validateFields fails
        // is scrolled to and expanded, and the check stops there.
        String[] keys = {
                PERSON_DETAILS,
                NOTIFICATION_TYPE,
                NOTIFIER_DETAILS,
                EVENT_DESCRIPTION,
                BENEFICIARY_DETAILS,
                PAYMENT_OPTIONS,
                ADD_DOCUMENTS
        };
        for (String key : keys) {
            FlowSection section = mSectionMap.get(key);
            if (!section.getFragment().validateFields()) {
                scrollToNext(section);
                section.expand();
                return false;
            }
        }
        return true;
    }

    @Override
    public ClaimType getClaimType() {
        return ClaimType.LIFE;
    }

    /**
     * Tells whether a document type is mandatory for the selected notification and payment types
     * @param documentType String
     * @return Boolean
     */
    Boolean isDocumentTypeMandatory(String documentType) {
        // Identity documents are always required. Medical documents are required for the Life and
        // Death codes, death and morgue documents for Death, bank documents for online payment,
        // and employment documents when a contract exists and is not nominal. Any other type
        // returns false.
        switch (documentType) {
        case DocType_Medical:
            return selectedNotificationType.equals(NotificationType_Life) || selectedNotificationType.equals(NotificationType_Death);
        case DocType_Identity:
            return true;
        case DocType_Death:
            return selectedNotificationType.equals(NotificationType_Death);
        case DocType_Morgue:
            return selectedNotificationType.equals(NotificationType_Death);
        case DocType_Bank:
            return selectedPaymentType.equals(PaymentType_Online);
        case DocType_Employment:
            return contract != null && !contract.isPolicyNominal;
        }
        return false;
    }

    // helper to get the notifier CNP
    public String notifierCNP() {
        // Mirrors beneficiaryCNP: an insured notifier uses the validated insured CNP, and every
        // other notifier type uses the CNP field text.
        if (selectedNotifierType.equals("insured")) return validatedInsuredCNP;
        return notifierDetails.mCnpEt.getText().toString();
    }

    @Override
    public void onContinueClick(Formeasigurare formeasigurare) {

    }

    @Override
    public void onContinueClick(Risk risk) {

    }

    @Override
    public void onContinueClick(Coin coin) {
        // Hands the picked currency to the payment step.
        paymentOptions.coinSelected(coin);
    }

    @Override
    public void onContinueClick(Bank bank) {

    }

    @Override
    public void onContinueClick(String policyNumber) {
        // The picker offers a manual-entry item next to the policy numbers. Picking that item
        // clears the validation fields; picking a number fills it in.
        if (policyNumber.equals("Introdu datele manual"))
            validatePolicy.emptyFields();
        else
            validatePolicy.prefillPolicyNumber(policyNumber);
    }

    @Override
    public void onContinueClick(Country country) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is not rebuilt. The user is sent to the main activity, and the rest
        // of setup, including hiding the button, is skipped.
        if (savedInstanceState != null) {
            startMainActivity(null);
            return;
        }
        // In prefill mode lifeClaimDict stays unset until the fetch in isPrefilled succeeds.
        if (!isPrefill) lifeClaimDict = new LifeClaim();
        fab.hide();
    }

    /**
     * Closes the progress dialog and opens the success screen on top of the main activity. It
     * passes the claim number and whether any files were invalid, and always sets the
     * different-CNP flag to false.
     */
    public void onIssueClaimSuccess(String claimNumber, boolean invalidFiles) {
        DialogHelper.hideProgressDialog();
        Intent intent = new Intent(this, LifeClaimSuccessfulActivity.class);
        intent.putExtra("CLAIM_ID_KEY", claimNumber);
        intent.putExtra("FILES_ERROR_KEY", invalidFiles);
        intent.putExtra("DIFFERENT_CNP_KEY", false);
        startOnTopOfMainActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prefill loading starts here rather than in onCreate, so it runs again on each resume;
        // hasPrefilled limits the network fetch to one call.
        isPrefilled();
    }

    // updates the UI from the radio button listener when selecting beneficiary type
    public void setBeneficiaryTypeByRadioButtonId(int radioButtonId) {
        // "contractor" shows the fields and locks the CNP to the contract holder's CNP, or to an
        // empty string without one. "insured" hides all beneficiary fields. "other" unlocks the
        // CNP for typing.
        switch (radioButtonId) {
        case R.id.contractor_beneficiary_type_rb:
            selectedBeneficiaryType = "contractor";
            beneficiaryDetails.mCnpTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mLastNameTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mPhoneTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.lock(
                    beneficiaryDetails.mCnpEt,
                    beneficiaryDetails.mCnpTil,
                    contract != null && contract.contractHolder != null
                            ? contract.contractHolder.cnp
                            : ""
            );
            directorate.setBeneficiaryByCNPField();
            break;
        case R.id.insured_beneficiary_type_rb:
            selectedBeneficiaryType = "insured";
            beneficiaryDetails.mCnpTil.setVisibility(View.GONE);
            beneficiaryDetails.mLastNameTil.setVisibility(View.GONE);
            beneficiaryDetails.mFirstNameTil.setVisibility(View.GONE);
            beneficiaryDetails.mPhoneTil.setVisibility(View.GONE);
            beneficiaryDetails.mEmailTil.setVisibility(View.GONE);
            break;
        // -1 is the id reported when the group is cleared, for example by the clearCheck calls in
        // setNotificationTypeByRadioButtonId; it is handled like "other".
        case -1:
        case R.id.other_beneficiary_type_rb:
            selectedBeneficiaryType = "other";
            beneficiaryDetails.mCnpTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mLastNameTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mPhoneTil.setVisibility(View.VISIBLE);
            beneficiaryDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            break;
        }
    }

    /**
     * Method to update the policy number and its person list
     * @param policyNumber String
     * @param insuredCNP String
     * @param response LifeClaimPolicyResponse
     */
    public void setInputPolicyDetails(String policyNumber, String insuredCNP, LifeClaimPolicyResponse response) {
        // Stores the validated values and contract, then adds every party and the contract holder
        // to the directorate. An entry is created for the insured CNP if none exists, because
        // updateFormWithPolicy reads that entry's phone and email without a null check.
        validatedPolicyNumber = policyNumber;
        validatedInsuredCNP = insuredCNP;
        contract = response;
        if (contract != null) {
            if (contract.parties != null) {
                for (LifeClaimPerson person : contract.parties) {
                    directorate.add(person.store());
                }
            }
            if (contract.contractHolder != null) {
                directorate.add(contract.contractHolder.store());
            }
        }
        if (directorate.get(validatedInsuredCNP) == null)
            directorate.add(new LifeClaimPerson(validatedInsuredCNP));
        updateFormWithPolicy();
    }

    // updates the UI from the radio button listener when selecting notification type

    public void setNotificationTypeByRadioButtonId(int radioButtonId) {
        // Every branch stores the code, sets the date fields, refreshes notifier and beneficiary
        // options and the payment value field, then refreshes documents after the code is stored,
        // since isDocumentTypeMandatory reads it. It also resets the comments and
        // notifier/beneficiary choices. Date fields show only for Life and Death; the value field
        // shows only for the two partial variants.
        switch (radioButtonId) {
        case R.id.life_notification_type_rb:
            selectedNotificationType = NotificationType_Life;
            notificationType.dateLabel.setVisibility(View.VISIBLE);
            notificationType.datePicker.setVisibility(View.VISIBLE);
            notificationType.dateMandatory.setVisibility(View.VISIBLE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            // For Life, updateFormNotifierTypes leaves only the insured notifier visible, so it is
            // checked right away.
            notifierDetails.notifierTypeRg.check(R.id.insured_notifier_type_rb);
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.ransom_partial_notification_type_rb:
            selectedNotificationType = NotificationType_RansomPartial;
            notificationType.dateLabel.setVisibility(View.GONE);
            notificationType.datePicker.setVisibility(View.GONE);
            notificationType.dateMandatory.setVisibility(View.GONE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.VISIBLE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            notifierDetails.notifierTypeRg.clearCheck();
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.ransom_total_notification_type_rb:
            selectedNotificationType = NotificationType_RansomTotal;
            notificationType.dateLabel.setVisibility(View.GONE);
            notificationType.datePicker.setVisibility(View.GONE);
            notificationType.dateMandatory.setVisibility(View.GONE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            notifierDetails.notifierTypeRg.clearCheck();
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.ransom_partial_clause_notification_type_rb:
            selectedNotificationType = NotificationType_RansomPartialClause;
            notificationType.dateLabel.setVisibility(View.GONE);
            notificationType.datePicker.setVisibility(View.GONE);
            notificationType.dateMandatory.setVisibility(View.GONE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.VISIBLE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            notifierDetails.notifierTypeRg.clearCheck();
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.ransom_total_clause_notification_type_rb:
            selectedNotificationType = NotificationType_RansomTotalClause;
            notificationType.dateLabel.setVisibility(View.GONE);
            notificationType.datePicker.setVisibility(View.GONE);
            notificationType.dateMandatory.setVisibility(View.GONE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            notifierDetails.notifierTypeRg.clearCheck();
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.maturities_notification_type_rb:
            selectedNotificationType = NotificationType_Maturities;
            notificationType.dateLabel.setVisibility(View.GONE);
            notificationType.datePicker.setVisibility(View.GONE);
            notificationType.dateMandatory.setVisibility(View.GONE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            // For Maturities on a DSP or CSP policy the comments get a hint text; otherwise they
            // are cleared. The same rule is repeated in updateFormWithPolicy.
            eventDescription.mCommentsEt.setText(contract != null && (contract.policyType.equals("DSP") || contract.policyType.equals("CSP"))
                    ? "În cazul în care asigurarea deținută oferă posibilitatea de a alege plata sub formă de rente, te rugăm să menționezi frecvența de plată a acestora"
                    : ""
            );
            notifierDetails.notifierTypeRg.clearCheck();
            beneficiaryDetails.beneficiaryTypeRg.clearCheck();
            break;
        case R.id.death_notification_type_rb:
            selectedNotificationType = NotificationType_Death;
            notificationType.dateLabel.setVisibility(View.VISIBLE);
            notificationType.datePicker.setVisibility(View.VISIBLE);
            notificationType.dateMandatory.setVisibility(View.VISIBLE);
            updateFormNotifierTypes();
            updateFormBeneficiaryTypes();
            paymentOptions.mValueTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            eventDescription.mCommentsEt.setText("");
            notifierDetails.notifierTypeRg.clearCheck();
            // For Death the insured beneficiary option is hidden, so "other" is checked instead of
            // clearing the group.
            beneficiaryDetails.beneficiaryTypeRg.check(R.id.other_beneficiary_type_rb);
            break;
        }
    }

    public void setNotifierTypeByRadioButtonId(int radioButtonId) {
        // Each branch stores the notifier type, sets the notifier fields and resets the
        // beneficiary CNP field through the directorate. It ends with updateFormBeneficiaryTypes,
        // because the insured beneficiary option depends on whether the notifier is the
        // beneficiary.
        switch (radioButtonId) {
        case R.id.contractor_notifier_type_rb:
            selectedNotifierType = "contractor";
            notifierDetails.mCnpTil.setVisibility(View.VISIBLE);
            notifierDetails.mLastNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mPhoneTil.setVisibility(View.VISIBLE);
            notifierDetails.mEmailTil.setVisibility(View.VISIBLE);
            // Fills the notifier from the directorate using the contract holder's CNP, or an empty
            // string when there is no holder.
            directorate.setNotifierWithCNP(contract != null && contract.contractHolder != null ? contract.contractHolder.cnp : "");
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        case R.id.insured_notifier_type_rb:
            // Under Death the insured notifier is not an allowed choice: the type stays empty and
            // the fields stay visible for typing. Under any other type it becomes "insured" and
            // the fields are hidden.
            selectedNotifierType = selectedNotificationType.equals(NotificationType_Death) ? "" : "insured";
            int visible = selectedNotificationType.equals(NotificationType_Death) ? View.VISIBLE : View.GONE;
            notifierDetails.mCnpTil.setVisibility(visible);
            notifierDetails.mLastNameTil.setVisibility(visible);
            notifierDetails.mFirstNameTil.setVisibility(visible);
            notifierDetails.mPhoneTil.setVisibility(visible);
            notifierDetails.mEmailTil.setVisibility(visible);
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        case R.id.beneficiary_notifier_type_rb:
            selectedNotifierType = "beneficiary";
            notifierDetails.mCnpTil.setVisibility(View.VISIBLE);
            notifierDetails.mLastNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mPhoneTil.setVisibility(View.VISIBLE);
            notifierDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.unlock(notifierDetails.mCnpEt, notifierDetails.mCnpTil);
            directorate.setNotifierByCNPField();
            // A beneficiary notifier hides the insured beneficiary option, so the beneficiary type
            // is forced to "other".
            beneficiaryDetails.beneficiaryTypeRg.check(R.id.other_beneficiary_type_rb);
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        case R.id.representative_notifier_type_rb:
            if (selectedNotifierType.equals("beneficiary")) {
                FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
                directorate.setBeneficiaryByCNPField();
            }

            selectedNotifierType = "representative";
            notifierDetails.mCnpTil.setVisibility(View.VISIBLE);
            notifierDetails.mLastNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mPhoneTil.setVisibility(View.VISIBLE);
            notifierDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.unlock(notifierDetails.mCnpEt, notifierDetails.mCnpTil);
            directorate.setNotifierByCNPField();
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        case R.id.other_notifier_type_rb:
            if (selectedNotifierType.equals("beneficiary")) {
                FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
                directorate.setBeneficiaryByCNPField();
            }
            selectedNotifierType = "other";
            notifierDetails.mCnpTil.setVisibility(View.VISIBLE);
            notifierDetails.mLastNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mPhoneTil.setVisibility(View.VISIBLE);
            notifierDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.unlock(notifierDetails.mCnpEt, notifierDetails.mCnpTil);
            directorate.setNotifierByCNPField();
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        // -1 means the group was cleared. The type is reset to empty and all notifier fields are
        // shown and unlocked.
        case -1:
            selectedNotifierType = "";
            notifierDetails.mCnpTil.setVisibility(View.VISIBLE);
            notifierDetails.mLastNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mFirstNameTil.setVisibility(View.VISIBLE);
            notifierDetails.mPhoneTil.setVisibility(View.VISIBLE);
            notifierDetails.mEmailTil.setVisibility(View.VISIBLE);
            FieldHandler.unlock(notifierDetails.mCnpEt, notifierDetails.mCnpTil);
            directorate.setNotifierByCNPField();
            FieldHandler.unlock(beneficiaryDetails.mCnpEt, beneficiaryDetails.mCnpTil);
            directorate.setBeneficiaryByCNPField();
            updateFormBeneficiaryTypes();
            break;
        default:
            break;
        }
    }

    public void setPaymentTypeByRadioButtonId(int radioButtonId) {
        // Cash hides the IBAN field and online shows it. Both refresh the documents, because the
        // bank document depends on the payment type.
        switch (radioButtonId) {
        case R.id.cash_payment_type_rb:
            selectedPaymentType = PaymentType_Cash;
            paymentOptions.mIbanTil.setVisibility(View.GONE);
            updateFormDocumentTypes();
            break;
        case R.id.online_payment_type_rb:
            selectedPaymentType = PaymentType_Online;
            paymentOptions.mIbanTil.setVisibility(View.VISIBLE);
            updateFormDocumentTypes();
            break;
        }
    }

    /**
     * Method to update the form according to the selected notification type and according to the selected notifier type
     * Shows or hides the insured and contractor beneficiary type radio buttons
     */
    void updateFormBeneficiaryTypes() {
        // beneficiary type of insured is available only if claim is not of type death and the notifier is not the beneficiary
        if (selectedNotificationType.equals(NotificationType_Death) || selectedNotifierType.equals("beneficiary")) {
            beneficiaryDetails.insuredBeneficiaryTypeRb.setVisibility(View.GONE);
        } else {
            beneficiaryDetails.insuredBeneficiaryTypeRb.setVisibility(View.VISIBLE);
        }
        // contractor beneficiary type is available only when the contractor option is shown
        beneficiaryDetails.contractorBeneficiaryTypeRb.setVisibility(shouldShowContractorOption ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides each document section according to whether its document type is mandatory
     */
    void updateFormDocumentTypes() {
        // The four lists run in parallel with docTypes: index 0 identity, 1 medical, 2 employment,
        // 3 death, 4 morgue, 5 bank. For example, Death with cash payment shows identity, medical,
        // death and morgue, hides bank, and shows employment only for a non-nominal contract.
        List<View> labels = Arrays.asList(addDocuments.identityLabel, addDocuments.medicalLabel, addDocuments.employmentLabel, addDocuments.deathLabel, addDocuments.morgueLabel, addDocuments.bankLabel);
        List<RecyclerView> list = Arrays.asList(addDocuments.identityReciclerView, addDocuments.medicalReciclerView, addDocuments.employmentReciclerView, addDocuments.deathReciclerView, addDocuments.morgueReciclerView, addDocuments.bankReciclerView);
        List<View> buttons = Arrays.asList(addDocuments.identityButton, addDocuments.medicalButton, addDocuments.employmentButton, addDocuments.deathButton, addDocuments.morgueButton, addDocuments.bankButton);
        List<View> separators = Arrays.asList(addDocuments.identitySeparator, addDocuments.medicalSeparator, addDocuments.employmentSeparator, addDocuments.deathSeparator, addDocuments.morgueSeparator, addDocuments.bankSeparator);
        for (int i = 0; i < docTypes.size(); i++) {
            int visibility = isDocumentTypeMandatory(docTypes.get(i)) ? View.VISIBLE : View.GONE;
            labels.get(i).setVisibility(visibility);
            list.get(i).setVisibility(visibility);
            buttons.get(i).setVisibility(visibility);
            separators.get(i).setVisibility(visibility);
        }
    }

    /**
     * Method to update the form according to the selected notification type
     * Shows or hides the insured, contractor, beneficiary, representative and other notifier types
     */
    void updateFormNotifierTypes() {
        // List order is insured, contractor, beneficiary, representative, other, and the index
        // checks below rely on it. Since && binds tighter than ||, each index is tested by its own
        // clause. For example, Life shows only insured; Death shows all but insured, with
        // contractor shown only if shouldShowContractorOption is true.
        List<View> list = Arrays.asList(notifierDetails.insuredNotifierTypeRb, notifierDetails.contractorNotifierTypeRb, notifierDetails.beneficiaryNotifierTypeRb, notifierDetails.representativeNotifierTypeRb, notifierDetails.otherNotifierTypeRb);
        boolean visible;
        for (int i = 0; i < list.size(); i++) {
            // insured type is available for all claims except claims of type death
            visible = i == 0 && !selectedNotificationType.equals(NotificationType_Death)
                    // contractor type is available for all claims except claims of type life, when the contractor option is shown
                    || i == 1 && !selectedNotificationType.equals(NotificationType_Life) && shouldShowContractorOption
                    // beneficiary, representative and other types are available for all claims except claims of type life
                    || i >= 2 && !selectedNotificationType.equals(NotificationType_Life);

            list.get(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Method to show the notification types according to the contract received from the back and the check boxes from the notification form
     */
    public void updateFormWithPolicy() {
        // Reads the insured person's entry, which setInputPolicyDetails always creates before
        // calling this method.
        shouldShowContactUsageAlert = !directorate.get(validatedInsuredCNP).phone.isEmpty() || !directorate.get(validatedInsuredCNP).email.isEmpty();
        // The contractor option is shown when there is a contract holder whose CNP differs from
        // the insured CNP and passes ValidationUtil.isValidCnp. For example, a holder with the
        // same CNP as the insured hides it.
        shouldShowContractorOption = contract != null && contract.contractHolder != null && !contract.contractHolder.cnp.equals(validatedInsuredCNP) && ValidationUtil.isValidCnp(contract.contractHolder.cnp);
        updateFormNotifierTypes();
        updateFormBeneficiaryTypes();
        // bools and the radio button list below are parallel and follow the order of the
        // notification type constants. Index i in one must refer to the same type in the other.
        // Without a contract no type is offered.
        List<String> allowedTypes = contract != null ? contract.allowedNotificationTypes : Collections.<String>emptyList();
        List<Boolean> bools = Arrays.asList(
                allowedTypes.contains(NotificationType_Life),
                allowedTypes.contains(NotificationType_RansomPartial),
                allowedTypes.contains(NotificationType_RansomTotal),
                allowedTypes.contains(NotificationType_RansomPartialClause),
                allowedTypes.contains(NotificationType_RansomTotalClause),
                allowedTypes.contains(NotificationType_Maturities),
                allowedTypes.contains(NotificationType_Death)
        );
        List<View> list = Arrays.asList(
                notificationType.lifeNotificationTypeRb,
                notificationType.ransomPartialNotificationTypeRb,
                notificationType.ransomTotalNotificationTypeRb,
                notificationType.ransomPartialClauseNotificationTypeRb,
                notificationType.ransomTotalClauseNotificationTypeRb,
                notificationType.maturitiesNotificationTypeRb,
                notificationType.deathNotificationTypeRb
        );
        for (int i = 0; i < bools.size(); i++) {
            list.get(i).setVisibility(bools.get(i) ? View.VISIBLE : View.GONE);
        }
        // Refreshes the document blocks, because the employment document depends on the newly
        // applied contract.
        updateFormDocumentTypes();
        TextView editText = eventDescription.mCommentsEt;
        // Reapplies the Maturities hint, or clears the comments, each time a policy is applied.
        if (notificationType.maturitiesNotificationTypeRb.isChecked()
                && contract != null
                && (contract.policyType.equals("DSP") || contract.policyType.equals("CSP"))) {
            editText.setText("În cazul în care asigurarea deținută oferă posibilitatea de a alege plata sub formă de rente, te rugăm să menționezi frecvența de plată a acestora");
        } else {
            editText.setText("");
        }
        // A RON policy locks the currency field to RON. Any other or missing currency leaves it
        // editable and prefilled with RON, to be changed through the currency picker.
        if (contract != null && contract.policyCoin != null && contract.policyCoin.equals("RON")) {
            FieldHandler.lock(paymentOptions.mCoinEt, paymentOptions.mCoinTil, "RON");
        } else {
            FieldHandler.unlock(paymentOptions.mCoinEt, paymentOptions.mCoinTil);
            paymentOptions.mCoinEt.setText("RON");
        }
    }
}
