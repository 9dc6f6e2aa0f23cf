/*
 * Collects how a travel claim is paid (cash or bank transfer) and an estimated amount, checks
 * them, and writes them into the flow's travelClaimDict. onViewCreated wires the radio group to
 * show the bank account field only for transfer, and clears error marks as the user edits.
 * validateFields runs every check and copies values into the dictionary only when all of them
 * pass. setPrefilled(true) instead loads the fields from travelClaimDict, disables them and
 * collapses the section, after which onContinueClick no longer advances.
 */
package com.garbefen.claims.flow.travel.sections;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.IBANValidator;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.TextHelper;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentOptions extends FormTravelSectionFragment {

    public static final String TAG = "PaymentOptions";
    @BindView(R.id.bank_account_til) public TextInputLayout mBankAccountTil;
    @BindView(R.id.type_cash_rb) public RadioButton mCashRb;
    @BindView(R.id.type_transfer_rb) public RadioButton mTransferRb;
    @BindView(R.id.bank_account_et) public EditText mBankAccountEt;
    @BindView(R.id.estimated_value_til) public TextInputLayout mEstimatedValueTil;
    @BindView(R.id.estimated_value_et) public EditText mEstimatedValueEt;
    @BindView(R.id.rg) RadioGroup mRg;
    /**
     * Set only by prefillFields and never cleared here; while true, onContinueClick will not call
     * super.
     */
    private boolean isPrefilled;

    /**
     * Copies values already in travelClaimDict back into the form and disables editing. The
     * payment mode is matched by substring on the lowercased modplata, so both values
     * validateFields writes ("casierii teritoriu", "transfer bancar") map back to a button. Any
     * other value leaves the buttons unchanged, though they are still disabled. modplata must be
     * non-null here, or toLowerCase throws.
     */
    private void prefillFields() {
        isPrefilled = true;
        mEstimatedValueEt.setText(getTravelFlow().travelClaimDict.valoareestimata);
        mEstimatedValueEt.setEnabled(false);
        if (getTravelFlow().travelClaimDict.modplata.toLowerCase().contains("casierii")) {
            mCashRb.setChecked(true);
            mTransferRb.setChecked(false);
            mBankAccountEt.setEnabled(false);
        } else if (getTravelFlow().travelClaimDict.modplata.toLowerCase().contains("transfer")) {
            mCashRb.setChecked(false);
            mTransferRb.setChecked(true);
            mBankAccountEt.setText(getTravelFlow().travelClaimDict.iban);
            mBankAccountEt.setEnabled(false);
        }
        mTransferRb.setEnabled(false);
        mCashRb.setEnabled(false);
        collapse();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_travel_claim_payment_options;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_payment_options_title);
    }

    /**
     * validateFields still runs when prefilled, so the dictionary is rewritten from the disabled
     * fields, but the flow only advances when the section is valid and not prefilled.
     */
    @Override
    protected void onContinueClick() {
        if (validateFields() && !isPrefilled) {
            super.onContinueClick();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until transfer is chosen; the group listener below toggles it.
        mBankAccountTil.setVisibility(View.GONE);
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Any selection undoes the red colour validateFields sets when nothing is chosen. It
            // also clears the amount error, because the amount ceiling depends on the mode (9000
            // for cash, 50000 for transfer).
            mCashRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            mTransferRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            FieldHandler.deinvalidate(mEstimatedValueEt, mEstimatedValueTil);
            switch (checkedId) {
                case R.id.type_cash_rb:
                    mBankAccountTil.setVisibility(View.GONE);
                    break;
                case R.id.type_transfer_rb:
                    mBankAccountTil.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Each edit clears that field's error at once instead of waiting for the next validation.
        mBankAccountEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mBankAccountEt, mBankAccountTil));
        mEstimatedValueEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mEstimatedValueEt, mEstimatedValueTil));
        // Keeps the IBAN in upper case before IBANValidator sees it.
        TextHelper.forceCaps(mBankAccountEt);
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            prefillFields();
        }
    }

    @Override
    public boolean validateFields() {
        boolean validated = true;

        if (!mCashRb.isChecked() && !mTransferRb.isChecked()) {
            validated = false;
            mCashRb.setTextColor(getResources().getColor(R.color.red));
            mTransferRb.setTextColor(getResources().getColor(R.color.red));
        } else {
            mCashRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
            mTransferRb.setTextColor(getResources().getColorStateList(R.color.checked_burgundy_95_unchecked_grey));
        }

        // The account is checked only for transfer, so under cash an empty or hidden account field
        // is ignored.
        if (mTransferRb.isChecked()) {
            if (!ObjUtil.asBool(mBankAccountEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mBankAccountEt.getText())) {
                validated = false;
                FieldHandler.invalidate(mBankAccountEt, mBankAccountTil, "Contul bancar este obligatoriu");
            } else if (!ObjUtil.asBool(mBankAccountEt.getTag(R.id.locked_tag)) && !IBANValidator.getInstance().isValid(mBankAccountEt.getText().toString())) {
                validated = false;
                FieldHandler.invalidate(mBankAccountEt, mBankAccountTil, "Contul bancar este greșit!");
            } else {
                FieldHandler.deinvalidate(mBankAccountEt, mBankAccountTil);
            }
        }

        // Checks in order: empty, not parseable, zero, then the ceiling for the chosen mode. For
        // example, 9500 fails under cash with a field error plus a dialog, but passes under
        // transfer. If neither button is checked, no ceiling applies.
        if (!ObjUtil.asBool(mEstimatedValueEt.getTag(R.id.locked_tag))) {
            if (TextUtils.isEmpty(mEstimatedValueEt.getText())) {
                validated = false;
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea estimată este obligatorie");
            } else if (!isParseableNumber(mEstimatedValueEt.getText().toString())) {
                validated = false;
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea estimată nu este validă");
            } else if (Double.parseDouble(mEstimatedValueEt.getText().toString()) == 0) {
                validated = false;
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea estimată nu poate să fie 0");
            } else if (mCashRb.isChecked() && Double.parseDouble(mEstimatedValueEt.getText().toString()) > 9000) {
                validated = false;
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea maximă poate fi 9 000 lei");
                DialogHelper.showErrorDialog(getContext(), "Eroare", "Valoarea maximă pentru plățile în numerar este de 9.000 lei");
            } else if (mTransferRb.isChecked() && Double.parseDouble(mEstimatedValueEt.getText().toString()) > 50000) {
                validated = false;
                FieldHandler.invalidate(mEstimatedValueEt, mEstimatedValueTil, "Valoarea maximă poate fi 50 000 lei");
                DialogHelper.showErrorDialog(getContext(), "Eroare", "Valoarea maximă poate fi de 50.000 lei. Dacă valoarea de despăgubire este mai mare, aceasta va fi ajustată de Allianz-Țiriac ulterior notificării.");
            } else {
                FieldHandler.deinvalidate(mEstimatedValueEt, mEstimatedValueTil);
            }
        }

        // Cash clears iban, so an account typed during an earlier transfer choice is not kept; the
        // else branch is the transfer case.
        if (validated) {
            if (mCashRb.isChecked()) {
                getTravelFlow().travelClaimDict.modplata = "casierii teritoriu";
                getTravelFlow().travelClaimDict.iban = "";
            } else {
                getTravelFlow().travelClaimDict.modplata = "transfer bancar";
                getTravelFlow().travelClaimDict.iban = mBankAccountEt.getText().toString();
            }
            // The raw text is stored, not the parsed double, so "1500.50" stays exactly as typed.
            getTravelFlow().travelClaimDict.valoareestimata = mEstimatedValueEt.getText().toString();
        }

        return validated;
    }

    /**
     * Accepts anything Double.parseDouble does, including surrounding spaces and exponent forms
     * such as "1e3" (1000.0); a comma decimal such as "12,5" is rejected.
     */
    private static boolean isParseableNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
