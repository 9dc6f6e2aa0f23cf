/*
 * Connects a PaymentOptions fragment to its layout with ButterKnife's helpers: the constructor
 * looks up every required view by id, stores it in the fragment's fields and attaches the click
 * and focus listeners that call the fragment's onClick and onFocusChange. unbind reverses this by
 * clearing the fields and listeners, and can succeed only once per binding.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentOptions_ViewBinding extends ClaimFlowSectionFragment_ViewBinding
{
    /**
     * Held until unbind; null marks the binding as already cleared.
     */
    private PaymentOptions target;

    /**
     * Kept only so unbind can detach the click listener from the coin layout.
     */
    private View view7f0b00e8;

    /**
     * Kept so unbind can detach both the click and the focus listener from the coin field.
     */
    private View view7f0b00e7;

    public PaymentOptions_ViewBinding(final PaymentOptions target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        target.paymentTypeRg = Utils.findRequiredViewAsType(source, R.id.payment_type_rg, "field 'paymentTypeRg'", RadioGroup.class);
        target.cashPaymentTypeRb = Utils.findRequiredViewAsType(source, R.id.cash_payment_type_rb, "field 'cashPaymentTypeRb'", RadioButton.class);
        target.onlinePaymentTypeRb = Utils.findRequiredViewAsType(source, R.id.online_payment_type_rb, "field 'onlinePaymentTypeRb'", RadioButton.class);
        target.mIbanTil = Utils.findRequiredViewAsType(source, R.id.iban_til, "field 'mIbanTil'", TextInputLayout.class);
        target.mIbanEt = Utils.findRequiredViewAsType(source, R.id.iban_et, "field 'mIbanEt'", EditText.class);
        // findRequiredView fails with the quoted description if the id is missing; the view is
        // then cast separately because it also receives a listener.
        view = Utils.findRequiredView(source, R.id.coin_til, "field 'mCoinTil' and method 'onClick'");
        target.mCoinTil = Utils.castView(view, R.id.coin_til, "field 'mCoinTil'", TextInputLayout.class);
        view7f0b00e8 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap opens the
        // currency picker once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.coin_et, "field 'mCoinEt', method 'onClick', and method 'onFocusChange'");
        target.mCoinEt = Utils.castView(view, R.id.coin_et, "field 'mCoinEt'", EditText.class);
        view7f0b00e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0) { target.onClick(); }
        });
        // Both gaining and losing focus are forwarded; the fragment only acts on gain.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View p0, boolean p1) { target.onFocusChange(p0, p1); }
        });
        target.mValueTil = Utils.findRequiredViewAsType(source, R.id.value_til, "field 'mValueTil'", TextInputLayout.class);
        target.mValueEt = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'mValueEt'", EditText.class);
    }

    @Override
    public void unbind()
    {
        PaymentOptions target = this.target;

        // A second unbind throws instead of repeating the cleanup.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.paymentTypeRg = null;
        target.cashPaymentTypeRb = null;
        target.onlinePaymentTypeRb = null;
        target.mIbanTil = null;
        target.mIbanEt = null;
        target.mCoinTil = null;
        target.mCoinEt = null;
        target.mValueTil = null;
        target.mValueEt = null;

        // Listeners are removed before the stored views are dropped, so those views no longer call
        // into the fragment.
        view7f0b00e8.setOnClickListener(null);
        view7f0b00e8 = null;
        view7f0b00e7.setOnClickListener(null);
        view7f0b00e7.setOnFocusChangeListener(null);
        view7f0b00e7 = null;
        super.unbind();
    }
}
