/*
 * Collects how a life claim is paid out: cash or online transfer, an IBAN for online payment, a
 * currency picked from a dialog and, for partial ransom notifications, a requested amount.
 * onViewCreated wires listeners that clear field errors and report the radio choice to the owning
 * LifeClaimFlowActivity. validateFields checks the inputs and gates onContinueClick.
 * setPrefilled(true) fills and locks every field from lifeClaimDict so the section cannot advance.
 * The flow activity's contract currency decides which currencies the picker offers, and its
 * notification type section decides whether the amount is checked at all.
 */
package com.garbefen.claims.flow.life.sections;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.garbefen.R;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.Coin;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.IBANValidator;
import com.garbefen.utils.TextHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public class PaymentOptions extends FormLifeSectionFragment
{
    public final static String TAG = "PaymentOptions";

    @BindView(R.id.cash_payment_type_rb) public RadioButton cashPaymentTypeRb;
    @BindView(R.id.online_payment_type_rb) public RadioButton onlinePaymentTypeRb;
    @BindView(R.id.iban_et) public EditText mIbanEt;
    @BindView(R.id.coin_et) public EditText mCoinEt;
    @BindView(R.id.value_til) public TextInputLayout mValueTil;
    @BindView(R.id.value_et) public EditText mValueEt;
    @BindView(R.id.iban_til) public TextInputLayout mIbanTil;
    @BindView(R.id.coin_til) public TextInputLayout mCoinTil;
    @BindView(R.id.payment_type_rg) RadioGroup paymentTypeRg;

    /**
     * Created once in onViewCreated, with a three-currency list that is replaced each time the
     * picker is opened, so that default only holds until the first open.
     */
    private SinglePickDialog singlePickDialogCoin;

    /**
     * Set only by prefillFields and never cleared here; while true, onContinueClick never advances
     * even when validation passes.
     */
    private boolean isPrefilled;

    /**
     * Writes the picked currency code into the coin field; validateFields only checks that this
     * field is non-empty.
     */
    public void coinSelected(Coin coin) { mCoinEt.setText(coin.getCod()); }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.fragment_life_claim_payment_options;
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.health_claim_payment_options_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any change of selection restores the normal colour state list, undoing the red text
        // validateFields sets when neither button is checked, and forwards the checked id to the
        // flow activity.
        paymentTypeRg.setOnCheckedChangeListener((group, checkedId) ->{
            cashPaymentTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            onlinePaymentTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            getLifeFlow().setPaymentTypeByRadioButtonId(checkedId);
        });

        // Each watcher clears its field's error as soon as the text changes, so messages from
        // validateFields disappear while the user edits.
        mIbanEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mIbanEt, mIbanTil));
        mCoinEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mCoinEt, mCoinTil));
        mValueEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mValueEt, mValueTil));

        TextHelper.forceCaps(mIbanEt);

        // The coin is chosen from a dialog, not typed
        mCoinEt.setInputType(InputType.TYPE_NULL);
        // Dropping the key listener as well as setting TYPE_NULL means typed keys cannot change
        // the field, leaving the picker as the way to set it.
        mCoinEt.setKeyListener(null);

        singlePickDialogCoin = new SinglePickDialog();
        singlePickDialogCoin.setListType(SinglePickDialog.listType.COIN);
        singlePickDialogCoin.setCoinList(Arrays.asList(new Coin("RON"), new Coin("EUR"), new Coin("USD")));
    }

    /**
     * Marks the section as prefilled, disables Continue and locks each control to the values
     * stored in lifeClaimDict. The radio buttons are locked first and the group's checked id is
     * read afterwards, so the flow activity is told the payment type that the locked buttons show.
     */
    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);
        LifeClaimFlowActivity activity = getLifeFlow();

        FieldHandler.lock(cashPaymentTypeRb, activity.lifeClaimDict.selectedPaymentType.equals("cash"));
        FieldHandler.lock(onlinePaymentTypeRb, activity.lifeClaimDict.selectedPaymentType.equals("online"));

        getLifeFlow().setPaymentTypeByRadioButtonId(paymentTypeRg.getCheckedRadioButtonId());

        FieldHandler.lock(mIbanEt, mIbanTil, activity.lifeClaimDict.paymentIBAN);
        FieldHandler.lock(mCoinEt, mCoinTil, activity.lifeClaimDict.paymentCoin);
        FieldHandler.lock(mValueEt, mValueTil, activity.lifeClaimDict.paymentValue);

        collapse();
    }

    @OnClick({R.id.coin_til, R.id.coin_et})
    void onClick() {
        // Narrows the currencies to the policy currency plus RON: a policyCoin of "EUR" offers RON
        // and EUR, "USD" offers RON and USD, and any other value offers all three; onFocusChange
        // rebuilds the same list.
        singlePickDialogCoin.setCoinList(
                getLifeFlow().contract.policyCoin.equals("EUR") ? Arrays.asList(new Coin("RON"), new Coin("EUR")):
                        getLifeFlow().contract.policyCoin.equals("USD") ? Arrays.asList(new Coin("RON"), new Coin("USD")): Arrays.asList(new Coin("RON"), new Coin("EUR"), new Coin("USD"))
        );
        singlePickDialogCoin.show(getFragmentManager(), null);
    }

    @Override
    protected void onContinueClick()
    {
        // Validation runs first, so a prefilled section can still show field errors but never
        // moves on.
        if (validateFields() && !isPrefilled)
            super.onContinueClick();
    }

    /**
     * Opens the same currency picker when the coin field gains focus, since the field takes no
     * typing; losing focus does nothing.
     */
    @OnFocusChange(R.id.coin_et) void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            singlePickDialogCoin.setCoinList(
                    getLifeFlow().contract.policyCoin.equals("EUR") ? Arrays.asList(new Coin("RON"), new Coin("EUR")):
                            getLifeFlow().contract.policyCoin.equals("USD") ? Arrays.asList(new Coin("RON"), new Coin("USD")): Arrays.asList(new Coin("RON"), new Coin("EUR"), new Coin("USD"))
            );
            singlePickDialogCoin.show(getFragmentManager(), null);
        }
    }

    @Override
    public void setPrefilled(boolean prefilled)
    {
        super.setPrefilled(prefilled);
        // Only true prefills; false is still passed to the superclass but leaves the fields and
        // isPrefilled as they are.
        if (prefilled) {
            prefillFields();
        }
    }

    @Override
    public boolean validateFields()
    {
        // Most failures only set valid to false so every faulty field is marked in one pass; the
        // minor-cash case, an empty amount and an unparseable amount return false at once instead.
        boolean valid = true;

        // With no payment type chosen both labels turn red; the radio group listener restores
        // their colours on the next selection.
        if (!cashPaymentTypeRb.isChecked() && !onlinePaymentTypeRb.isChecked())
        {
            cashPaymentTypeRb.setTextColor(getResources().getColor(R.color.red));
            onlinePaymentTypeRb.setTextColor(getResources().getColor(R.color.red));

            valid = false;
        } else {
            cashPaymentTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
            onlinePaymentTypeRb.setTextColor(getResources().getColorStateList(R.color.checked_purple_95_unchecked_grey));
        }

        // Only online payment needs an IBAN: empty text gets a required-field error, otherwise
        // IBANValidator decides.
        if (onlinePaymentTypeRb.isChecked())
        {
            if (TextUtils.isEmpty(mIbanEt.getText()))
            {
                FieldHandler.invalidate(mIbanEt, mIbanTil, "Câmp obligatoriu");

                valid = false;
            } else
            {
                if (IBANValidator.getInstance().isValid(mIbanEt.getText().toString()))
                    FieldHandler.deinvalidate(mIbanEt, mIbanTil);
                else
                {
                    FieldHandler.invalidate(mIbanEt, mIbanTil, "Contul bancar este greșit!");

                    valid = false;
                }
            }
        }
        else
            if (cashPaymentTypeRb.isChecked() && ValidationUtil.isMinorCnp(getLifeFlow().beneficiaryCNP())) {
                // Cash for a beneficiary whose CNP ValidationUtil reports as a minor is refused
                // with an error dialog, and the method returns before the coin and amount checks
                // run.
                cashPaymentTypeRb.setTextColor(getResources().getColor(R.color.red));
                DialogHelper.showErrorDialog(getContext(), "Eroare", "Un minor nu poate ridica numerar.");

                return false;
            }

        if (TextUtils.isEmpty(mCoinEt.getText()))
        {
            FieldHandler.invalidate(mCoinEt, mCoinTil, "Câmp obligatoriu");

            valid = false;
        } else {
            FieldHandler.deinvalidate(mCoinEt, mCoinTil);
        }

        // The amount is only required when the notification type section has one of its two
        // partial ransom options checked; otherwise the result so far is returned.
        if (!getLifeFlow().notificationType.ransomPartialNotificationTypeRb.isChecked() &&
                !getLifeFlow().notificationType.ransomPartialClauseNotificationTypeRb.isChecked())
            return valid;

        if (TextUtils.isEmpty(mValueEt.getText()))
        {
            FieldHandler.invalidate(mValueEt, mValueTil, "Câmp obligatoriu");

            return false;
        }
        else {
            double value;
            try {
                // Text such as "12,5" or "abc" throws here and is reported as an invalid value.
                value = Double.parseDouble(mValueEt.getText().toString());
            } catch (NumberFormatException e) {
                FieldHandler.invalidate(mValueEt, mValueTil, "Valoare invalidă");

                return false;
            }

            // The 9000 cap applies only to cash payment: 9500 with cash is rejected, while 9500
            // online passes this check.
            if (value > 9000 && cashPaymentTypeRb.isChecked()) {
                FieldHandler.invalidate(mValueEt, mValueTil, "Valoarea maximă poate fi 9000 lei");

                valid = false;
            }

            // Zero is rejected for either payment type; the amount's error is cleared here only
            // when valid is still true, so any earlier failure leaves it untouched.
            if(value == 0 ){
                FieldHandler.invalidate(mValueEt, mValueTil, "Valoarea solicitată nu poate să fie 0");

                valid = false;

            }else if (valid)
                FieldHandler.deinvalidate(mValueEt, mValueTil);
        }

        return valid;
    }
}
