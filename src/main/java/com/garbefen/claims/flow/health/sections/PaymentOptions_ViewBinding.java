/*
 * Connects PaymentOptions to its layout. The constructor first lets the superclass bind its own
 * views, then looks up each view by ID and assigns it to the matching fragment field. The lookup
 * throws if a view is missing or has another type. unbind must follow, and only once: it drops the
 * target, nulls every field, then calls the superclass unbind.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentOptions_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private PaymentOptions target;

  public PaymentOptions_ViewBinding(PaymentOptions target, View source) {
    super(target, source);

    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mCashRb = Utils.findRequiredViewAsType(source, R.id.type_cash_rb, "field 'mCashRb'", RadioButton.class);
    target.mTransferRb = Utils.findRequiredViewAsType(source, R.id.type_transfer_rb, "field 'mTransferRb'", RadioButton.class);
    target.mDetailsContainer = Utils.findRequiredView(source, R.id.details_container, "field 'mDetailsContainer'");
    target.mBankAccountTil = Utils.findRequiredViewAsType(source, R.id.bank_account_til, "field 'mBankAccountTil'", TextInputLayout.class);
    target.mBankAccountTilIv = Utils.findRequiredViewAsType(source, R.id.bank_account_til_iv, "field 'mBankAccountTilIv'", ImageView.class);
    target.mBankAccountEt = Utils.findRequiredViewAsType(source, R.id.bank_account_et, "field 'mBankAccountEt'", EditText.class);
    target.mEstimatedValueTil = Utils.findRequiredViewAsType(source, R.id.estimated_value_til, "field 'mEstimatedValueTil'", TextInputLayout.class);
    target.mEstimatedValueEt = Utils.findRequiredViewAsType(source, R.id.estimated_value_et, "field 'mEstimatedValueEt'", EditText.class);
  }

  @Override
  public void unbind() {
    PaymentOptions target = this.target;
    // A second unbind finds the target already null and fails instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mRg = null;
    target.mCashRb = null;
    target.mTransferRb = null;
    target.mDetailsContainer = null;
    target.mBankAccountTil = null;
    target.mBankAccountTilIv = null;
    target.mBankAccountEt = null;
    target.mEstimatedValueTil = null;
    target.mEstimatedValueEt = null;

    super.unbind();
  }
}
