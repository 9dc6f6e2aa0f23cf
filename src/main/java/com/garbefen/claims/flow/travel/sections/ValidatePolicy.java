/*
 * Travel-claim form section that collects a policy number, the insured person's CNP and the date
 * of the medical service, then checks them locally and on the server before the flow advances. For
 * a logged-in account it first makes sure a claim id exists, downloads the account's contracts
 * into a SinglePickDialog, and prefillPolicyNumber maps a chosen label back to its contract. On
 * Continue, a missing claim id is obtained with sendStartTravelClaim, then callValidatePolicy
 * posts the data, and only a positive result is stored on the activity before
 * super.onContinueClick runs. A section prefilled from an existing claim has its fields locked and
 * Continue disabled.
 */
package com.garbefen.claims.flow.travel.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimContract;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimPerson;
import com.garbefen.api.request_response.travel_claim.models.TravelClaimValidatePolicyResponse;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.PhoneUtil;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidatePolicy extends FormTravelSectionFragment {

    /**
     * Label appended as the last picker entry, only when the account has at least one contract.
     */
    public static final String INSERT_DATA_BY_HAND = "Introdu datele manual";

    @BindView(R.id.policy_no_til)
    TextInputLayout mPolicyNoTil;

    @BindView(R.id.policy_no_et)
    public EditText mPolicyNoEt;

    @BindView(R.id.cnp_insured_til)
    TextInputLayout mCNPInsuredTil;

    @BindView(R.id.cnp_insured_et)
    public EditText mCNPInsuredEt;

    @BindView(R.id.event_date_picker)
    public DatePicker datePicker;

    /**
     * Created in callSearchContracts only when contracts exist; in the empty case it stays null,
     * but emptyFields sets hasCustomData, so showPicker never tries to show it.
     */
    private SinglePickDialog singlePickDialog;
    /**
     * Contract labels built as contract number, insured name and expiry day on three lines;
     * prefillPolicyNumber rebuilds the same string to find the match, so both builders must stay
     * identical.
     */
    private List<String> policiesPickerList;
    /**
     * Set by emptyFields to switch to manual typing; once true, showPicker no longer opens the
     * picker, and nothing shown here resets it.
     */
    private boolean hasCustomData;
    /**
     * False until a contract search succeeds, even with zero results; while false, every
     * showPicker call starts a new fetch instead of showing a dialog.
     */
    private boolean hasAccountPolicies = false;
    /**
     * Set by prefillFields; while true, onContinueClick validates but sends nothing.
     */
    private boolean isPrefilled;

    /**
     * Waits for the profile to emit, then searches contracts under the current claim id, so
     * callers must set travelClaimId first; the progress dialog shown here is hidden on every
     * success and error branch.
     */
    private void callSearchContracts() {
        DialogHelper.showProgressDialog(getContext());
        ProfileManager.getInstance().getProfile().subscribe(userProfile -> {
            RequestHelper.sendSearchTravelClaimContracts(getTravelFlow().travelClaimId, getActivity(), result -> {
                // Stored on the activity so prefillPolicyNumber can later look up the contract
                // behind a picked label.
                getTravelFlow().accountContracts = (List<TravelClaimContract>) result;

                for (TravelClaimContract contract : getTravelFlow().accountContracts) {
                    TravelClaimPerson person = contract.getInsured();
                    String item = contract.contractNumber + "\n" + person.firstName + " " + person.lastName
                            + "\nExpiră la: " + DateUtil.formatIsoDay(contract.endDate);

                    policiesPickerList.add(item);
                }

                // Set before the size check so an account with no contracts also stops showPicker
                // from fetching again.
                hasAccountPolicies = true;

                // With two contracts the picker list ends up with three entries, the manual-entry
                // label being last.
                if (policiesPickerList.size() > 0) {
                    policiesPickerList.add(INSERT_DATA_BY_HAND);

                    singlePickDialog = SinglePickDialog.newInstance();
                    singlePickDialog.setListType(SinglePickDialog.listType.POLICY);
                    singlePickDialog.setPolicyList(policiesPickerList);
                    // The dialog is only created here; showPicker displays it on a later click or
                    // focus.
                    DialogHelper.hideProgressDialog();

                } else {
                    DialogHelper.hideProgressDialog();
                    // No contracts at all, so the fields are opened for manual entry.
                    emptyFields();
                }
            }, error -> {
                DialogHelper.hideProgressDialog();
                DialogHelper.showErrorDialog(getTravelFlow(), "Eroare", "Nu am putut descărca lista de polițe!");
            });
        });
    }

    private String getDateFormatted() {
        // Formats the picked day at local midnight, as built by getEventDate.
        return DateUtil.convertToIssueClaimDateString(getEventDate().getTime());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_travel_claim_validate_policy;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.travel_claim_validate_policy_title);
    }

    /**
     * The superclass call is made later, in callValidatePolicy's success callback, which is why
     * the missing-super-call lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onContinueClick() {
        // validateFields also marks invalid fields, shows the date error dialog and, when valid,
        // refreshes beneficiary and payment types.
        boolean isValid = validateFields();

        if (isValid && !isPrefilled) {

            // First Continue without a claim: the new id is saved both on the activity and in
            // travelClaimDict before validation is requested.
            if (getTravelFlow().travelClaimId == null) {
                RequestHelper.sendStartTravelClaim(getActivity(), response -> {
                    Map<String, String> res = (Map<String, String>) response;
                    getTravelFlow().travelClaimId = res.get("travelClaimId");
                    getTravelFlow().travelClaimDict.travelClaimId = getTravelFlow().travelClaimId;
                    String travelClaimId = getTravelFlow().travelClaimId;
                    // continue to next section
                    callValidatePolicy();

                }, error -> {
                    String response = error.getMessage();
                    try {
                        // The error text is parsed as JSON with a message key; a null or non-JSON
                        // message throws JSONException and falls back to the generic network
                        // error.
                        JSONObject responseObject = new JSONObject(String.valueOf(error.getMessage()));
                        DialogHelper.showErrorDialog(getContext(), "Eroare", responseObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    DialogHelper.hideProgressDialog();
                });
            } else {
                callValidatePolicy();
            }

        }
    }

    public void callValidatePolicy() {

        // The policy number is sent upper-cased and the CNP exactly as typed.
        RequestHelper.sendValidateTravelClaimPolicyData(getTravelFlow().travelClaimId, mPolicyNoEt.getText().toString().toUpperCase(),
                mCNPInsuredEt.getText().toString(), getDateFormatted(), getActivity(), response -> {

                    TravelClaimValidatePolicyResponse responseData = (TravelClaimValidatePolicyResponse) response;
                    // Any non-null message is treated as a failure; only the exact text "No
                    // Insurances" leads to the call-center dialog instead of an error.
                    if (responseData.message != null) {
                        if (responseData.message.equals("No Insurances")) {
                            callAction();
                        } else {
                            DialogHelper.showErrorDialog(getContext(), "Eroare", responseData.message);
                        }
                    } else {
                        // The flow advances only when there is no message and the result flag is
                        // true; the response is stored first so later sections can read it.
                        if (responseData.ValidatePolicyDataResult) {

                            getTravelFlow().setValidatedPolicy(responseData);
                            super.onContinueClick();

                        } else {
                            DialogHelper.showErrorDialog(getContext(), "Eroare", responseData.message);
                        }
                    }
                }, error -> {
                    String response = error.getMessage();
                    try {
                        JSONObject responseObject = new JSONObject(String.valueOf(error.getMessage()));

                        // Error bodies come either as a single message or as an error array whose
                        // message entries are joined with newlines, e.g. entries A and B show as
                        // "A\nB".
                        if (responseObject.has("message")) {
                            DialogHelper.showErrorDialog(getContext(), "Eroare", responseObject.getString("message"));
                        } else {
                            JSONArray errors = responseObject.getJSONArray("error");

                            StringBuilder errorStr = new StringBuilder();

                            for (int ei = 0; ei < errors.length(); ++ei) {
                                JSONObject item = errors.getJSONObject(ei);
                                if (item != null) {
                                    String field = item.getString("message");

                                    // The newline is added only before the second and later
                                    // entries, so the text has no leading blank line.
                                    if (ei > 0)
                                        errorStr.append("\n");

                                     errorStr.append(field);
                                }
                            }

                            DialogHelper.showErrorDialog(getContext(), "Eroare", errorStr.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    // The progress dialog is hidden after every error outcome, including the JSON
                    // parse failure.
                    DialogHelper.hideProgressDialog();
                });
    }

    public void callAction() {
        // Offers to phone the call center or to leave the claim flow.
        AlertDialog.Builder builder = new AlertDialog.Builder(getTravelFlow())
                .setMessage("Polița nu are forme de asigurare. Te rugăm să ne contactezi în Call Center.")
                .setPositiveButton("Suna", (dialog, which) -> {
                    dialog.dismiss();
                    PhoneUtil.call("0215550100", getTravelFlow());
                }).setNeutralButton("Înapoi", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Finishing the activity closes the whole travel-claim flow, not just this
                    // section.
                    getTravelFlow().finish();
                });

        builder.create().show();
    }

    /**
     * Builds the picked day at 00:00:00.000 local time; milliseconds are cleared separately
     * because Calendar.getInstance keeps the current ones.
     */
    public Date getEventDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public boolean validateFields() {
        boolean valid = true;
        // Each check runs even after an earlier failure, so all field errors are shown together.
        if (TextUtils.isEmpty(mPolicyNoEt.getText())) {
            valid = false;
            FieldHandler.invalidate(mPolicyNoEt, mPolicyNoTil, "Câmp obligatoriu");
        } else {
            FieldHandler.deinvalidate(mPolicyNoEt, mPolicyNoTil);
        }

        if (TextUtils.isEmpty(mCNPInsuredEt.getText())) {
            valid = false;
            FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "Câmp obligatoriu");
        } else if (ValidationUtil.isValidCnp(mCNPInsuredEt.getText().toString())) {
            FieldHandler.deinvalidate(mCNPInsuredEt, mCNPInsuredTil);
        } else {
            valid = false;
            FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "CNP invalid");
        }

        // Because the event date is midnight, today never counts as future; only a later day
        // fails.
        Date now = Calendar.getInstance().getTime();
        if (getEventDate().after(now)) {
            valid = false;
            // The date picker has no TextInputLayout to mark, so the error goes to a dialog.
            DialogHelper.showErrorDialog(getActivity(), "Eroare",
                    "Data accesării serviciului medical nu poate fi în viitor");
        }

        // Beneficiary and payment types are refreshed only when every check passed.
        if (valid) {

            getTravelFlow().updateFormBeneficiaryTypes();
            getTravelFlow().updateFormPaymentTypes();
        }

        return valid;
    }

    /**
     * Rebuilds each stored contract's label and compares it to the selection; on a match it fills
     * the policy number and locks the CNP to the insured person's value.
     */
    public void prefillPolicyNumber(String selectedItem) {
        DialogHelper.showProgressDialog(getContext());
        for (TravelClaimContract contract : getTravelFlow().accountContracts) {
            TravelClaimPerson person = contract.getInsured();
            String item = contract.contractNumber + "\n" + person.firstName + " " + person.lastName
                    + "\nExpiră la: " + DateUtil.formatIsoDay(contract.endDate);

            if (item.equals(selectedItem)) {
                mPolicyNoEt.setText(contract.contractNumber);
                FieldHandler.lock(mCNPInsuredEt, mCNPInsuredTil, person.cnp);
                // The progress dialog is hidden only inside the matching branch.
                DialogHelper.hideProgressDialog();
                // The first contract with an equal label wins if two labels coincide.
                break;
            }
        }
    }

    private void prefillWithAccountData() {
        // A fresh list per call keeps repeated fetches from appending duplicate entries.
        policiesPickerList = new ArrayList<>();
        // trebuie sa trimit cerere de get policies
        DialogHelper.showProgressDialog(getContext());
        // Same claim-creation step as onContinueClick, after which the contract search runs under
        // the new id.
        if (getTravelFlow().travelClaimId == null) {
            RequestHelper.sendStartTravelClaim(getActivity(), response -> {
                Map<String, String> res = (Map<String, String>) response;
                getTravelFlow().travelClaimId = res.get("travelClaimId");
                String travelClaimId = getTravelFlow().travelClaimId;

                callSearchContracts();

            }, error -> {
                String response = error.getMessage();
                try {
                    JSONObject responseObject = new JSONObject(String.valueOf(error.getMessage()));
                    DialogHelper.showErrorDialog(getContext(), "Eroare", responseObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                }
                // Hides the dialog shown above, since no contract search follows a failed start.
                DialogHelper.hideProgressDialog();
            });
        } else {

            callSearchContracts();
        }
    }

    /**
     * Three states: nothing fetched yet starts a fetch without showing anything, fetched with
     * picker mode shows the dialog, and manual mode does nothing so the field takes normal typing.
     */
    private void showPicker(SinglePickDialog picker) {
        if (!hasAccountPolicies) {
            prefillWithAccountData();

        } else {
            if (!hasCustomData) {
                // Making the field unfocusable stops the keyboard from opening and keeps the focus
                // listener from firing again; emptyFields restores focus.
                mPolicyNoEt.setFocusable(false);
                picker.show(getFragmentManager(), null);
            }
        }
    }

    public void emptyFields() {
        hasCustomData = true;
        mPolicyNoEt.setText("");
        FieldHandler.unlock(mCNPInsuredEt, mCNPInsuredTil);
        // Both flags are restored because setFocusable(false) also clears focusable-in-touch-mode
        // on an Android View.
        mPolicyNoEt.setFocusableInTouchMode(true);
        mPolicyNoEt.setFocusable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Future days cannot be picked; validateFields still rejects them as a second check.
        datePicker.setMaxDate(new Date().getTime());

        // Typing into either field clears its error state.
        mPolicyNoEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mPolicyNoEt, mPolicyNoTil));
        mCNPInsuredEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mCNPInsuredEt, mCNPInsuredTil));
        // Only logged-in accounts get the picker, triggered by clicking the field or its layout or
        // by focusing the field, and the fetch starts right away.
        if (FU.isAccountLoggedIn()) {
            mPolicyNoEt.setOnClickListener(v -> {
                showPicker(singlePickDialog);
            });

            mPolicyNoTil.setOnClickListener(v -> {
                showPicker(singlePickDialog);
            });

            mPolicyNoEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    showPicker(singlePickDialog);
                }
            });

            prefillWithAccountData();
        }

        datePicker.setColor(getTravelFlow().getFlowColor());
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        // Fields are locked only when switching to prefilled; passing false leaves them unchanged.
        if (prefilled) {
            prefillFields();
        }
    }

    private void prefillFields() {
        isPrefilled = true;
        // Continue stays disabled because a prefilled claim must not be validated again.
        mContinueBtn.setEnabled(false);
        TravelClaimFlowActivity route = getTravelFlow();

        FieldHandler.lock(mPolicyNoEt, mPolicyNoTil, route.travelClaimDict.nrpolita);
        FieldHandler.lock(mCNPInsuredEt, mCNPInsuredTil, route.travelClaimDict.cnpasigurat);

        try {
            // The stored date is parsed with the ISO seconds format; if parsing fails the picker
            // is locked to the current date.
            FieldHandler.lock(datePicker, DateUtil.sIsoSecondsFormat.parse(route.travelClaimDict.dataaccesareservmedical));
        } catch (ParseException e) {
            FieldHandler.lock(datePicker, new Date());
        }

        collapse();
    }
}
