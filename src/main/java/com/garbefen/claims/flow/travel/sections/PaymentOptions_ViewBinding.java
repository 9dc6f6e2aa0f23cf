/*
 * Binds PaymentOptions' view fields to views in the inflated layout by id, and clears them on
 * unbind. The constructor calls the superclass first, so the inherited bindings exist before
 * these. Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, and names
 * the field in its message.
 */
package com.garbefen.claims.flow.travel.sections;

import android.view.View;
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
    target.mBankAccountTil = Utils.findRequiredViewAsType(source, R.id.bank_account_til, "field 'mBankAccountTil'", TextInputLayout.class);
    target.mBankAccountEt = Utils.findRequiredViewAsType(source, R.id.bank_account_et, "field 'mBankAccountEt'", EditText.class);
    target.mEstimatedValueTil = Utils.findRequiredViewAsType(source, R.id.estimated_value_til, "field 'mEstimatedValueTil'", TextInputLayout.class);
    target.mEstimatedValueEt = Utils.findRequiredViewAsType(source, R.id.estimated_value_et, "field 'mEstimatedValueEt'", EditText.class);
  }

  /**
   * Nulls the target first, so a second call throws; clearing the fields drops the fragment's
   * references to its views before the superclass clears its own.
   */
  @Override
  public void unbind() {
    PaymentOptions target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRg = null;
    target.mCashRb = null;
    target.mTransferRb = null;
    target.mBankAccountTil = null;
    target.mBankAccountEt = null;
    target.mEstimatedValueTil = null;
    target.mEstimatedValueEt = null;

    super.unbind();
  }
}
