/*
 * Drives the payment step of a health claim form, where the user picks cash or bank transfer,
 * enters an IBAN for transfers and gives an estimated value. onSelected shows or hides the cash
 * option from the claim's insured and beneficiary fields. validateFields marks bad inputs and
 * gates onContinueClick, and saveData copies the choice back into the shared HealthClaim. When
 * setPrefilled(true) is called, the fields are filled from the claim and locked, and isPrefilled
 * then stops the form from advancing.
 */
package com.garbefen.claims.flow.health.sections;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.IBANValidator;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.TextHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentOptions extends FormHealthSectionFragment {
    public static final String TAG = "PaymentOptions";

    private static final String EXTRA_LICENSE_YEAR = "license_year";
    private static final String EXTRA_COUNTY_ID = "county_id";
    private static final String EXTRA_CITY_ID = "city_id";

    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.type_cash_rb)
    public RadioButton mCashRb;
    @BindView(R.id.type_transfer_rb)
    public RadioButton mTransferRb;

    @BindView(R.id.details_container)
    View mDetailsContainer;
    @BindView(R.id.bank_account_til)
    public TextInputLayout mBankAccountTil;
    @BindView(R.id.bank_account_til_iv)
    public ImageView mBankAccountTilIv;
    @BindView(R.id.bank_account_et)
    public EditText mBankAccountEt;
    @BindView(R.id.estimated_value_til)
    public TextInputLayout mEstimatedValueTil;
    @BindView(R.id.estimated_value_et)
    public EditText mEstimatedValueEt;

    private String mLicenseYear;
    private String mCountyId;
    private String mCityId;
    private ClipboardManager mClipboardManager;

    /**
     * Set only by prefillFields and never cleared, so once a claim is prefilled this section can
     * no longer continue.
     */
    private boolean isPrefilled;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_health_claim_payment_options;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_payment_options_title);
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled)
            prefillFields();
    }

    private void prefillFields() {
        isPrefilled = true;

        mEstimatedValueEt.setText(getClaimData().getValoareestimata());
        mEstimatedValueEt.setEnabled(false);

        // The payment mode is matched by lowercase substring, with the cash text checked before
        // the transfer text. If neither matches, no radio is set, but both are still disabled
        // below.
        if (getClaimData().getModplata().toLowerCase().contains("casierii")) {
            mCashRb.setChecked(true);
            mTransferRb.setChecked(false);
            mBankAccountEt.setEnabled(false);
        } else if (getClaimData().getModplata().toLowerCase().contains("transfer")) {
            mCashRb.setChecked(false);
            mTransferRb.setChecked(true);
            mBankAccountEt.setText(getClaimData().getIban());
            mBankAccountEt.setEnabled(false);
        }

        mTransferRb.setEnabled(false);
        mCashRb.setEnabled(false);

        collapse();
    }

    @Override
    protected void onContinueClick() {
        // validateFields runs first, so error marks appear even on a prefilled section, which then
        // never advances. A radio must also be checked.
        if (validateFields() && !isPrefilled) {
            if (mTransferRb.isChecked() || mCashRb.isChecked())
                super.onContinueClick();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(EXTRA_LICENSE_YEAR, mLicenseYear);
        outState.putString(EXTRA_COUNTY_ID, mCountyId);
        outState.putString(EXTRA_CITY_ID, mCityId);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        setViewForInsuredAge();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            mLicenseYear = savedInstanceState.getString(EXTRA_LICENSE_YEAR);
            mCountyId = savedInstanceState.getString(EXTRA_COUNTY_ID);
            mCityId = savedInstanceState.getString(EXTRA_CITY_ID);
        }

        // The IBAN field and its paste icon start hidden and appear only once the transfer radio
        // is checked.
        mBankAccountTil.setVisibility(View.GONE);
        mBankAccountTilIv.setVisibility(View.GONE);

        // Any change of selection resets the red text that validateFields puts on the radios and
        // clears the estimated-value error. The IBAN layout and the paste icon are then shown only
        // for transfer.
        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            mCashRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
            mTransferRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
            FieldHandler.deinvalidate(mEstimatedValueEt, mEstimatedValueTil);
            switch (i) {
                case R.id.type_cash_rb:
                    mBankAccountTil.setVisibility(View.GONE);
                    mBankAccountTilIv.setVisibility(View.GONE);
                    break;
                case R.id.type_transfer_rb:
                    mBankAccountTil.setVisibility(View.VISIBLE);
                    mBankAccountTilIv.setVisibility(View.VISIBLE);
                    break;
            }
        });

        mBankAccountEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mBankAccountEt, mBankAccountTil));
        TextHelper.forceCaps(mBankAccountEt);
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Pastes plain text from the clipboard into the bank account field
        mBankAccountTilIv.setOnClickListener(v -> {
            if (mClipboardManager != null && mClipboardManager.hasPrimaryClip() && mClipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                mBankAccountEt.setText(mClipboardManager.getPrimaryClip().getItemAt(0).getText());
            }
        });
        mEstimatedValueEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mEstimatedValueEt, mEstimatedValueTil));
    }

    private void setViewForInsuredAge() {
        // With an under-age insured person and a beneficiary choice of exactly lowercase "nu",
        // both options show. An adult with "nu" in any case gets transfer only, and an adult with
        // any other choice gets both. An under-age person with a choice other than "nu" leaves the
        // current visibility as it is.
        if (isInsuredUnderAge(getClaimData().getCnpasigurat()) && getClaimData().getSelectiebeneficiar().toLowerCase().equals("nu")) {
            mCashRb.setVisibility(View.VISIBLE);
            mTransferRb.setVisibility(View.VISIBLE);
        } else if (!isInsuredUnderAge(getClaimData().getCnpasigurat())) {
            if (getClaimData().getSelectiebeneficiar().equalsIgnoreCase("nu")) {
                mCashRb.setVisibility(View.GONE);
                mTransferRb.setVisibility(View.VISIBLE);
            } else {
                mCashRb.setVisibility(View.VISIBLE);
                mTransferRb.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void saveData() {
        HealthClaim healthClaim = getClaimData();
        // Only a checked radio writes data. With neither checked, the claim keeps its previous
        // mode, IBAN and value. Cash does not clear an IBAN saved earlier.
        if (mTransferRb.isChecked()) {
            healthClaim.setModplata("transfer bancar");
            healthClaim.setIban(mBankAccountEt.getText().toString());
            healthClaim.setValoareestimata(mEstimatedValueEt.getText().toString());
        } else if (mCashRb.isChecked()) {
            healthClaim.setModplata("casierii teritoriu");
            healthClaim.setValoareestimata(mEstimatedValueEt.getText().toString());
        }
    }

    @Override
    public boolean validateFields() {
        boolean valid = true;

        // Both IBAN checks apply only to transfer and are skipped when the field is tagged as
        // locked or the details container is hidden. The format check runs whatever the emptiness
        // check found, so an empty field goes through both.
        if (mTransferRb.isChecked()) {
            if (!ObjUtil.asBool(mBankAccountEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mBankAccountEt.getText()) && mDetailsContainer.getVisibility() == View.VISIBLE) {
                FieldHandler.invalidate(mBankAccountEt, mBankAccountTil, "Contul bancar este obligatoriu");
                valid = false;
            } else {
                FieldHandler.deinvalidate(mBankAccountEt, mBankAccountTil);
            }

            if (!ObjUtil.asBool(mBankAccountEt.getTag(R.id.locked_tag)) && mDetailsContainer.getVisibility() == View.VISIBLE && !IBANValidator.getInstance()
                    .isValid(mBankAccountEt.getText().toString())) {
                FieldHandler.invalidate(mBankAccountEt, mBankAccountTil, "Contul bancar este greșit!");
                valid = false;
            }
        }

        // Checks run in order: empty, zero, cash limit, transfer limit. Limits are exclusive: 9000
        // passes for cash, 9000.01 fails. Non-numeric text is read as 0 by estimatedValue().
        if (!ObjUtil.asBool(mEstimatedValueEt.getTag(R.id.locked_tag)) && mDetailsContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEstimatedValueEt.getText())) {
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea estimată este obligatorie");
                valid = false;
            } else if (estimatedValue() == 0) {
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea estimată nu poate să fie 0");
                valid = false;
            } else if (mCashRb.isChecked() && estimatedValue() > 9000) {
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea maximă poate fi 9 000 lei");
                DialogHelper.showErrorDialog(getContext(), "Eroare", "Valoarea maximă pentru plățile în numerar este de 9.000 lei");
                valid = false;
            } else if (mTransferRb.isChecked() && estimatedValue() > 50000) {
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea maximă poate fi 50 000 lei");
                DialogHelper.showErrorDialog(getContext(), "Eroare", "Valoarea maximă poate fi de 50.000 lei. " +
                        "Dacă valoarea de despăgubire este mai mare, aceasta va fi ajustată de Asigurările Exemplu ulterior notificării.");
                valid = false;
            } else {
                FieldHandler.deinvalidate(mEstimatedValueEt, mEstimatedValueTil);
            }
        }

        // The choice counts only if transfer is checked, or cash is checked and visible. A cash
        // radio that is checked while hidden for an adult with "nu" leaves both radios red and the
        // form invalid.
        if (!((mCashRb.isChecked()) && mCashRb.getVisibility() == View.VISIBLE) && !mTransferRb.isChecked()) {
            mCashRb.setTextColor(getResources().getColor(R.color.red));
            mTransferRb.setTextColor(getResources().getColor(R.color.red));
            valid = false;
        } else {
            mCashRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
            mTransferRb.setTextColor(getResources().getColorStateList(R.color.checked_blue_allianz_unchecked_grey));
        }

        return valid;
    }

    /**
     * Used by the zero and limit checks. Input such as "12,5" throws NumberFormatException,
     * becomes 0, and so shows the cannot-be-zero error.
     */
    private double estimatedValue() {
        try {
            return Double.parseDouble(mEstimatedValueEt.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
