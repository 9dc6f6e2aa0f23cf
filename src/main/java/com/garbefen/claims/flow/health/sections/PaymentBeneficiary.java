/*
 * Section where the user picks who receives the health-claim payment: the insured or another
 * person identified by CNP and name. Choosing "other" reveals the CNP and name fields. Typing a
 * full CNP asks the server whether that person is a known partner, which masks and locks the name
 * fields. validateFields checks the inputs and requires at least two identity documents before an
 * "other" payee is accepted. saveData writes the choice to the shared HealthClaim. When the
 * section is prefilled, every input is filled from the claim, locked, and kept from starting
 * lookups or continue checks.
 */
package com.garbefen.claims.flow.health.sections;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Document;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.DocumentsArrayList;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class PaymentBeneficiary extends FormHealthSectionFragment {

    /**
     * Bundle keys that carry the three string fields below through a saved-instance cycle.
     */
    private static final String EXTRA_LICENSE_YEAR = "license_year";
    private static final String EXTRA_COUNTY_ID = "county_id";
    private static final String EXTRA_CITY_ID = "city_id";
    public static final String TAG = "PaymentBeneficiary";

    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.type_owner_rb)
    public RadioButton mOwnerRb;
    @BindView(R.id.type_other_rb)
    public RadioButton mOtherRb;

    @BindView(R.id.details_container)
    View mDetailsContainer;

    @BindView(R.id.first_name_til)
    public TextInputLayout mFirstNameTil;
    @BindView(R.id.first_name_et)
    public EditText mFirstNameEt;
    @BindView(R.id.last_name_til)
    public TextInputLayout mNameTil;
    @BindView(R.id.last_name_et)
    public EditText mNameEt;
    @BindView(R.id.cnp_til)
    public TextInputLayout mCnpTil;
    @BindView(R.id.cnp_et)
    public EditText mCnpEt;

    private String mLicenseYear;
    private String mCountyId;
    private String mCityId;

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_payment_beneficiary_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_health_claim_payment_beneficiary;
    }

    /**
     * Set by the CNP lookup. When true, the name fields hold masked text and saveData stores empty
     * names in place of that text.
     */
    private boolean foundCNPPartner = false;

    /**
     * Continues only when validation passes; a prefilled section is read-only and never starts the
     * base class's continue checks.
     */
    @Override
    protected void onContinueClick() {
        if (validateFields()) {
            if (!isPrefilled) {
                super.onContinueClick();
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_LICENSE_YEAR, mLicenseYear);
        outState.putString(EXTRA_COUNTY_ID, mCountyId);
        outState.putString(EXTRA_CITY_ID, mCityId);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != savedInstanceState) {
            mLicenseYear = savedInstanceState.getString(EXTRA_LICENSE_YEAR);
            mCountyId = savedInstanceState.getString(EXTRA_COUNTY_ID);
            mCityId = savedInstanceState.getString(EXTRA_CITY_ID);
        }

        // The detail fields start hidden and become visible only when the "other" option is
        // checked.
        mCnpTil.setVisibility(View.GONE);
        mNameTil.setVisibility(View.GONE);
        mFirstNameTil.setVisibility(View.GONE);

        // Any selection resets both labels to their normal color state list, which undoes the red
        // set by validateFields when nothing was chosen.
        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            mOwnerRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
            mOtherRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));

            switch (i) {
                case R.id.type_owner_rb: {
                    mCnpTil.setVisibility(View.GONE);
                    mNameTil.setVisibility(View.GONE);
                    mFirstNameTil.setVisibility(View.GONE);
                    break;
                }
                case R.id.type_other_rb: {
                    mCnpTil.setVisibility(View.VISIBLE);
                    mNameTil.setVisibility(View.VISIBLE);
                    mFirstNameTil.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });

        mCnpEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                mCnpEt.getText().toString();

                // Starts a lookup once the CNP reaches 13 characters, unless the section is
                // prefilled. The insured's own CNP is rejected with a dialog before any request is
                // sent.
                if (!isPrefilled && mCnpEt.getText().toString().length() == 13) {

                    if (mCnpEt.getText().toString().equals(getClaimData().getCnpasigurat())) {
                        DialogHelper.showErrorDialog(getActivity(), "", "CNP-ul trebuie să fie diferit de cel al asiguratului.");
                        return;
                    }

                    DialogHelper.showProgressDialog(getActivity());

                    // Both callbacks hide the progress dialog, so it closes whether the request
                    // succeeds or fails.
                    RequestHelper.sendPostCNPPartner(getHealthFlow().internalPolicyId, mCnpEt.getText().toString(), getActivity(),
                            response -> {
                                // Any "success" value other than the string "true" counts as not
                                // found. A found partner gets both names masked and locked;
                                // otherwise the names are cleared and unlocked for manual entry.
                                foundCNPPartner = response.get("success").equals("true");

                                if (foundCNPPartner) {
                                    mFirstNameEt.setText("******");
                                    mFirstNameEt.setEnabled(false);

                                    mNameEt.setText("******");
                                    mNameEt.setEnabled(false);

                                } else {
                                    mFirstNameEt.setText("");
                                    mFirstNameEt.setEnabled(true);

                                    mNameEt.setText("");
                                    mNameEt.setEnabled(true);
                                }

                                // The host flow keeps its own copy of the lookup result alongside
                                // this fragment's field.
                                getHealthFlow().setFoundCNPPartner(foundCNPPartner);
                                response.toString();
                                DialogHelper.hideProgressDialog();
                            },
                            error -> {
                                foundCNPPartner = false;
                                mFirstNameEt.setText("");
                                mFirstNameEt.setEnabled(true);

                                mNameEt.setText("");
                                mNameEt.setEnabled(true);
                                getHealthFlow().setFoundCNPPartner(false);
                                DialogHelper.hideProgressDialog();
                            });
                }
            }
        });

        // Each editable field gets a FieldHandler watcher paired with its own TextInputLayout.
        mCnpEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mCnpEt, mCnpTil));
        mFirstNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mFirstNameEt, mFirstNameTil));
        mNameEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mNameEt, mNameTil));
    }

    /**
     * Checks the beneficiary form and returns whether the flow may continue, marking each failing
     * field along the way.
     */
    @Override
    public boolean validateFields() {

        boolean canProceed = true;

        if (mOtherRb.isChecked()) {
            final String cnp = mCnpEt.getText().toString();

            // The CNP passes the format check if it is locked, valid, or the details container is
            // hidden. It must then not belong to a minor and must differ from the insured's CNP.
            if (ObjUtil.asBool(mCnpEt.getTag(R.id.locked_tag)) || ValidationUtil.isValidCnp(cnp) || mDetailsContainer.getVisibility() != View.VISIBLE) {

                if (isInsuredUnderAge(mCnpEt.getText().toString())) {
                    FieldHandler.invalidate(mCnpEt, mCnpTil, "Beneficiarul plății nu poate fi un minor.");
                    canProceed = false;
                } else {
                    if (!mCnpEt.getText().toString().equals(getClaimData().getCnpasigurat())) {
                        FieldHandler.deinvalidate(mCnpEt, mCnpTil);
                    } else {
                        FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP-ul trebuie să fie diferit de cel al asiguratului.");
                        canProceed = false;
                    }
                }
            } else {
                FieldHandler.invalidate(mCnpEt, mCnpTil, "CNP invalid");
                canProceed = false;
            }

            // A name is required only when its field is unlocked and the details container is
            // visible. Masked text from a found partner is non-empty, so it passes.
            if (!ObjUtil.asBool(mNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mNameEt.getText())
                    && mDetailsContainer.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mNameEt, mNameTil, "Numele este obligatoriu");
                canProceed = false;
            } else {
                FieldHandler.deinvalidate(mNameEt, mNameTil);
            }

            if (!ObjUtil.asBool(mFirstNameEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mFirstNameEt.getText())
                    && mDetailsContainer.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Prenumele este obligatoriu");
                canProceed = false;
            } else {
                FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
            }
        }

        // A passing form clears any CNP error left over from an earlier run.
        if (canProceed) {
            FieldHandler.deinvalidate(mCnpEt, mCnpTil);
        }

        // With neither option checked, both labels turn red; the radio listener restores their
        // colors once one is picked.
        if (!mOtherRb.isChecked() && !mOwnerRb.isChecked()) {
            mOtherRb.setTextColor(getResources().getColor(R.color.red));
            mOwnerRb.setTextColor(getResources().getColor(R.color.red));
            canProceed = false;
        } else {
            mOwnerRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
            mOtherRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));

        }

        // An "other" payee also needs at least two documents whose type contains "identitate". A
        // null or empty list, or for example one such document among three, opens the request
        // dialog and returns false whatever canProceed was.
        if (mOtherRb.isChecked()) {
            if (DocumentsArrayList.getInstance().getDocumentArrayList() == null) {
                requestIdentityDocs();
                return false;
            } else {
                ArrayList<Document> docs = DocumentsArrayList.getInstance().getDocumentArrayList();
                if (docs.size() == 0) {
                    requestIdentityDocs();
                    return false;
                } else {
                    int counter = 0;
                    for (Document d : docs) {
                        if (d.getTipdocument().contains("identitate")) {
                            counter++;
                        }
                    }
                    if (counter < 2) {
                        requestIdentityDocs();
                        return false;
                    }
                }
            }
        }


        return canProceed;
    }


    /**
     * Hides the keyboard before showing the dialog; confirming the dialog hands over to the host
     * flow's identity-document request.
     */
    private void requestIdentityDocs() {
        MainActivity.hideSoftKeyboard(getActivity());
        DialogHelper.requestDocsDialog(getContext(),
                (dialogInterface, i) -> {
                    getHealthFlow().requestIdentityDocs();
                });
    }

    /**
     * Stores "nu" with the typed CNP for another payee, or "da" with the insured's own CNP. When
     * the partner was found, the names are stored empty so the masked text is never saved.
     */
    @Override
    public void saveData() {

        final HealthClaim hClaim = getClaimData();

        if (mOtherRb.isChecked()) {

            hClaim.setSelectiebeneficiar("nu");
            hClaim.setCnpbeneficiar(mCnpEt.getText().toString());
            hClaim.setNumebeneficiar(foundCNPPartner ? "" : mNameEt.getText().toString());
            hClaim.setPrenumebeneficiar(foundCNPPartner ? "" : mFirstNameEt.getText().toString());

        } else {
            hClaim.setSelectiebeneficiar("da");
            hClaim.setCnpbeneficiar(hClaim.getCnpasigurat());
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        setViewForInsuredAge();
    }

    /**
     * A minor insured cannot be the payee, so the owner option is hidden and "other" is checked.
     * Checking it also fires the radio listener, which shows the detail fields.
     */
    private void setViewForInsuredAge() {
        final HealthClaim healthClaim = getClaimData();

        if (isInsuredUnderAge(healthClaim.getCnpasigurat())) {
            mOwnerRb.setVisibility(View.GONE);
            mOtherRb.setVisibility(View.VISIBLE);
            mOtherRb.setChecked(true);
        } else {
            mOwnerRb.setVisibility(View.VISIBLE);
            mOtherRb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            prefillFields();
        }
    }

    /**
     * Once true, it blocks both the CNP lookup in the text watcher and the continue checks in
     * onContinueClick.
     */
    private boolean isPrefilled;

    private void prefillFields() {
        // Set before the CNP text is filled in, so the text watcher sees the flag and does not
        // start a lookup for the prefilled value.
        isPrefilled = true;

        // Lowercasing makes the "nu" match case-insensitive; any other value selects the owner
        // option, and a null value throws here.
        if (getClaimData().getSelectiebeneficiar().toLowerCase().equals("nu")) {
            mOtherRb.setChecked(true);
            mOwnerRb.setChecked(false);

            mCnpEt.setText(getClaimData().getCnpbeneficiar());
            mCnpEt.setEnabled(false);
            mFirstNameEt.setText(getClaimData().getPrenumebeneficiar());
            mFirstNameEt.setEnabled(false);
            mNameEt.setText(getClaimData().getNumebeneficiar());
            mNameEt.setEnabled(false);
        } else {
            mOtherRb.setChecked(false);
            mOwnerRb.setChecked(true);
        }

        // Both options are disabled so the prefilled choice cannot be changed.
        mOtherRb.setEnabled(false);
        mOwnerRb.setEnabled(false);

        collapse();
    }
}
