/*
 * Collects a life-claim policy number and the insured person's CNP, checks them locally, then asks
 * the server to confirm them before the flow moves on. When the section is prefilled, both fields
 * are locked to the saved claim values and continue is disabled. Otherwise, for a logged-in
 * account, it loads the account's contracts into a picker that opens when the policy field is
 * clicked or focused. Both server validation and the contract search first start a claim when the
 * activity has no claim id, storing the returned _id there. A chosen or validated policy reaches
 * the activity through setInputPolicyDetails.
 */
package com.garbefen.claims.flow.life.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPerson;
import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPolicyResponse;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidatePolicy extends FormLifeSectionFragment {
    /**
     * Appended as the last picker row whenever the contract search returns at least one row.
     */
    public static final String INSERT_DATA_BY_HAND = "Introdu datele manual";

    @BindView(R.id.policy_no_et)
    public EditText mPolicyNoEt;
    @BindView(R.id.policy_no_til)
    TextInputLayout mPolicyNoTil;
    @BindView(R.id.cnp_insured_et)
    public EditText mCNPInsuredEt;
    @BindView(R.id.cnp_insured_til)
    TextInputLayout mCNPInsuredTil;

    private List<String> policiesPickerList;
    /**
     * Set once a contract search succeeds; until then showPicker starts a new search instead of
     * opening the dialog.
     */
    private boolean hasAccountPolicies;
    /**
     * Built only when the search yields at least one row, so it stays null otherwise.
     */
    private SinglePickDialog singlePickDialog;
    /**
     * Set by prefillFields; while true, onContinueClick sends nothing.
     */
    private boolean isPrefilled;
    /**
     * Set by emptyFields; once true, showPicker no longer opens the dialog and the user types the
     * policy number.
     */
    private boolean hasCustomData;

    public ValidatePolicy() {
        hasAccountPolicies = false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_life_claim_validate_policy;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.life_claim_validate_policy_title);
    }

    /**
     * Sends the claim id, the upper-cased policy number and the CNP. On acceptance it stores the
     * text as typed, with the response, and advances through the base class continue handler, not
     * this class's override. It relies on lifeClaimId being set, which onContinueClick arranges.
     */
    public void callValidatePolicy() {
        RequestHelper.sendValidateLifeClaimPolicyData(
                getLifeFlow().lifeClaimId, mPolicyNoEt.getText().toString().toUpperCase(), mCNPInsuredEt.getText().toString(), getActivity(), res -> {
                    LifeClaimPolicyResponse response = (LifeClaimPolicyResponse) res;
                    // A non-null message in a successful response counts as a rejection: it is
                    // shown, and the flow does not advance.
                    if (response.message != null) {
                        DialogHelper.showErrorDialog(
                                getContext(), "Eroare", response.message);
                    } else {
                        getLifeFlow().setInputPolicyDetails(mPolicyNoEt.getText().toString(), mCNPInsuredEt.getText().toString(), response);
                        super.onContinueClick();
                    }
                }, err -> {
                    err.getMessage();
                    JSONObject jsonObject;
                    // The error text is parsed as JSON. A top-level message is shown as is;
                    // otherwise each entry of the error array adds its message on its own line, so
                    // entries A and B give A, a newline, then B.
                    try {
                        jsonObject = new JSONObject(String.valueOf(err.getMessage()));
                        if (jsonObject.has("message"))
                            DialogHelper.showErrorDialog(getContext(), "Eroare", jsonObject.getString("message"));

                        else {
                            JSONArray errors = jsonObject.getJSONArray("error");
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < errors.length(); i++) {
                                JSONObject object = errors.getJSONObject(i);
                                if (object != null) {
                                    String errorMessage = object.getString("message");
                                    if (i > 0)
                                        stringBuilder.append("\n");

                                    stringBuilder.append(errorMessage);
                                }
                            }
                            DialogHelper.showErrorDialog(getContext(), "Eroare", stringBuilder.toString());
                        }
                    } catch (JSONException e) {
                        // An unparsable body or a missing key falls back to the generic network
                        // error dialog.
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                    }
                    // Runs after every error branch, including the JSON fallback.
                    DialogHelper.hideProgressDialog();
                });
    }

    /**
     * Replaces the base continue handler without calling super; advancing happens only inside
     * callValidatePolicy once the server accepts the data. Nothing is sent when validation fails
     * or the section is prefilled.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onContinueClick() {
        if (validateFields()) {
            if (!isPrefilled) {
                // With no claim yet, one is started first and its _id stored before validation, so
                // the validation request carries an id.
                if (getLifeFlow().lifeClaimId == null) {
                    RequestHelper.sendStartLifeClaim(getActivity(), (Map map) -> {
                        getLifeFlow().lifeClaimId = (String) map.get("_id");
                        String id = getLifeFlow().lifeClaimId;
                        callValidatePolicy();
                    }, (VolleyError err) -> {
                        err.getMessage();
                        JSONObject jsonObject;
                        try {
                            // The error body is read as JSON with a message key; anything else
                            // shows the generic network error.
                            jsonObject = new JSONObject(String.valueOf(err.getMessage()));
                            DialogHelper.showErrorDialog(getContext(), "Eroare", jsonObject.getString("message"));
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

    }

    /**
     * Switches to manual entry. It clears the policy number, unlocks the CNP field and makes the
     * policy field focusable again, undoing the setFocusable(false) from showPicker.
     */
    public void emptyFields() {
        hasCustomData = true;
        mPolicyNoEt.setText("");
        FieldHandler.unlock(mCNPInsuredEt, mCNPInsuredTil);
        mPolicyNoEt.setFocusableInTouchMode(true);
        mPolicyNoEt.setFocusable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each field's error state is cleared as the user edits it.
        mPolicyNoEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mPolicyNoEt, mPolicyNoTil));
        mCNPInsuredEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mCNPInsuredEt, mCNPInsuredTil));
    }


    /**
     * Runs on click or focus of the policy field. Before contracts have loaded, it starts a load
     * instead of showing anything. When the search returned no rows, emptyFields has already set
     * hasCustomData, so a null picker is never shown.
     */
    private void showPicker(SinglePickDialog picker) {
        if (!hasAccountPolicies) {
            prefillWithAccountData();
        } else {
            if (!hasCustomData) {
                mPolicyNoEt.setFocusable(false);

                picker.show(getFragmentManager(), null);
            }
        }
    }

    /**
     * Maps a picked row back to its contract and person by rebuilding every row in the format used
     * by callSearchContracts and comparing; the two formats must stay identical. For contract P
     * with party F L, the row is P, a newline, F L, a newline, then the expiry label and formatted
     * end date. On a match it fills the policy number, locks the CNP to that person's value and
     * stores the contract on the activity.
     */
    public void prefillPolicyNumber(String str) {
        DialogHelper.showProgressDialog(getContext());
        for (LifeClaimPolicyResponse policyResponse : getLifeFlow().accountContracts) {
            for (LifeClaimPerson lifeClaimPerson : policyResponse.parties) {
                String aux = policyResponse.contractNumber + "\n" + lifeClaimPerson.firstName + " " + lifeClaimPerson.lastName + "\nExpiră la: " + DateUtil.formatIsoDay(policyResponse.endDate);
                // The first match wins, so identical rows resolve to the earlier contract and
                // party.
                if (aux.equals(str)) {
                    mPolicyNoEt.setText(policyResponse.contractNumber);
                    FieldHandler.lock(mCNPInsuredEt, mCNPInsuredTil, lifeClaimPerson.cnp);
                    getLifeFlow().setInputPolicyDetails(policyResponse.contractNumber, lifeClaimPerson.cnp, policyResponse);
                    DialogHelper.hideProgressDialog();
                    return;
                }
            }
        }
    }

    /**
     * Loads the profile, then searches contracts for the current claim id and adds one row per
     * contract party to pickerList. Each row holds the contract number, full name and formatted
     * end date on three lines. The raw contract list is stored on the activity for
     * prefillPolicyNumber.
     */
    private void callSearchContracts(final List<String> pickerList) {
        DialogHelper.showProgressDialog(getContext());
        ProfileManager.getInstance().getProfile().subscribe(userProfile -> {
            RequestHelper.sendSearchLifeClaimContracts(getLifeFlow().lifeClaimId, getActivity(), (response) ->
                    {
                        List<LifeClaimPolicyResponse> policyList = (List<LifeClaimPolicyResponse>) response;
                        getLifeFlow().accountContracts = policyList;
                        for (LifeClaimPolicyResponse lifeClaimPolicyResponse : policyList) {
                            for (LifeClaimPerson lifeClaimPerson : lifeClaimPolicyResponse.parties) {
                                pickerList.add(lifeClaimPolicyResponse.contractNumber + "\n" + lifeClaimPerson.firstName + " " +
                                        lifeClaimPerson.lastName + "\nExpiră la: " + DateUtil.formatIsoDay(lifeClaimPolicyResponse.endDate));
                            }
                        }
                        // Marked loaded even when no rows came back, so later clicks do not repeat
                        // the search.
                        hasAccountPolicies = true;
                        // Two contracts with one and two parties give three rows plus the
                        // manual-entry row, four in all. With zero rows there is no dialog and the
                        // form switches to manual entry.
                        if (pickerList.size() > 0) {
                            pickerList.add(INSERT_DATA_BY_HAND);
                            singlePickDialog = SinglePickDialog.newInstance();
                            singlePickDialog.setListType(SinglePickDialog.listType.POLICY);
                            singlePickDialog.setPolicyList(pickerList);
                            DialogHelper.hideProgressDialog();
                        } else {
                            emptyFields();
                            DialogHelper.hideProgressDialog();
                        }
                    },
                    (err) -> {
                        // hasAccountPolicies stays false on failure, so the next click on the
                        // policy field retries the load.
                        DialogHelper.hideProgressDialog();
                        DialogHelper.showErrorDialog(getLifeFlow(), "Eroare", "Nu am putut descărca lista de polițe!");
                    });
        }, f -> {
            DialogHelper.hideProgressDialog();
            DialogHelper.showDefaultRequestErrorDialog(getLifeFlow());
        });
    }

    /**
     * Starts a contract load, creating the claim first when there is no id, in the same way as
     * onContinueClick.
     */
    private void prefillWithAccountData() {
        // A fresh list on each load, filled only by that load's answer, keeps entries from being
        // duplicated when two loads overlap.
        final List<String> pickerList = new ArrayList<>();
        // The field points at the latest list, while each load writes only into the list it was
        // given.
        policiesPickerList = pickerList;
        if (getLifeFlow().lifeClaimId == null) {
            RequestHelper.sendStartLifeClaim(getActivity(), (Map map) -> {
                getLifeFlow().lifeClaimId = (String) map.get("_id");
                String id = getLifeFlow().lifeClaimId;
                callSearchContracts(pickerList);
            }, (VolleyError err) -> {
                err.getMessage();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(String.valueOf(err.getMessage()));
                    DialogHelper.showErrorDialog(getContext(), "Eroare", jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogHelper.showErrorDialog(getContext(), "", "Eroare de rețea. Te rugăm să reîncerci.");
                }
                DialogHelper.hideProgressDialog();
            });
        } else {
            callSearchContracts(pickerList);
        }
    }

    /**
     * Shows saved claim values. Both fields are locked to the stored policy number and CNP, the
     * stored search response goes to the activity, the rest of the form is updated from it, and
     * the section collapses.
     */
    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);
        LifeClaimFlowActivity activity = getLifeFlow();
        FieldHandler.lock(mPolicyNoEt, mPolicyNoTil, activity.lifeClaimDict.policyNumber);
        FieldHandler.lock(mCNPInsuredEt, mCNPInsuredTil, activity.lifeClaimDict.insuredCNP);
        activity.setInputPolicyDetails(activity.lifeClaimDict.policyNumber, activity.lifeClaimDict.insuredCNP, activity.lifeClaimDict.searchContractResponse);
        activity.updateFormWithPolicy();
        collapse();
    }

    /**
     * A prefilled section locks its fields. Otherwise, only for a logged-in account, the policy
     * field opens the contract picker and a load starts at once. Without a login both fields stay
     * plain manual inputs.
     */
    @Override
    public void setPrefilled(boolean pre) {
        super.setPrefilled(pre);
        if (pre)
            prefillFields();
        else if (FU.isAccountLoggedIn()) {
            // A click on the field, a click on its layout, and the field gaining focus all lead to
            // showPicker.
            mPolicyNoEt.setOnClickListener((v) -> {
                showPicker(singlePickDialog);
            });

            mPolicyNoTil.setOnClickListener((v) -> {
                showPicker(singlePickDialog);
            });

            mPolicyNoEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus)
                    showPicker(singlePickDialog);
            });
            prefillWithAccountData();
        }
    }

    /**
     * Marks each invalid field. A policy error does not stop the CNP checks, so both fields can
     * show errors at once. An empty or invalid CNP returns false straight away; otherwise the CNP
     * error is cleared and the policy result returned.
     */
    @Override
    public boolean validateFields() {
        boolean isPolicyValid = true;
        if (TextUtils.isEmpty(mPolicyNoEt.getText())) {
            FieldHandler.invalidate(mPolicyNoEt, mPolicyNoTil, "Câmp obligatoriu");
            isPolicyValid = false;
        } else {
            if (ValidationUtil.isValidLifePolicyNumber(mPolicyNoEt.getText().toString()))
                FieldHandler.deinvalidate(mPolicyNoEt, mPolicyNoTil);
            else {
                isPolicyValid = false;
                FieldHandler.invalidate(mPolicyNoEt, mPolicyNoTil, "Numărul poliței este incorect");
            }
        }

        if (TextUtils.isEmpty(mCNPInsuredEt.getText())) {
            FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "Câmp obligatoriu");
            return false;
        }

        if (!ValidationUtil.isValidCnp(mCNPInsuredEt.getText().toString())) {
            FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "CNP invalid");
            return false;
        }

        FieldHandler.deinvalidate(mCNPInsuredEt, mCNPInsuredTil);
        return isPolicyValid;

    }

}
