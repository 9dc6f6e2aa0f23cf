/*
 * Binds the five views of ValidatePolicy by id onto its fields after the parent binding runs, and
 * sets those fields back to null on unbind.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class ValidatePolicy_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private ValidatePolicy target;

  public ValidatePolicy_ViewBinding(ValidatePolicy target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type; the quoted field
    // name is used in that error.
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.dp, "field 'mDatePicker'", DatePicker.class);
    target.mPolicyNoTil = Utils.findRequiredViewAsType(source, R.id.policy_no_til, "field 'mPolicyNoTil'", TextInputLayout.class);
    target.mPolicyNoEt = Utils.findRequiredViewAsType(source, R.id.policy_no_et, "field 'mPolicyNoEt'", EditText.class);
    target.mCNPInsuredTil = Utils.findRequiredViewAsType(source, R.id.cnp_insured_til, "field 'mCNPInsuredTil'", TextInputLayout.class);
    target.mCNPInsuredEt = Utils.findRequiredViewAsType(source, R.id.cnp_insured_et, "field 'mCNPInsuredEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ValidatePolicy target = this.target;
    // A second unbind fails at once; the target reference is cleared before its fields, so this
    // binding keeps nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatePicker = null;
    target.mPolicyNoTil = null;
    target.mPolicyNoEt = null;
    target.mCNPInsuredTil = null;
    target.mCNPInsuredEt = null;

    // The parent clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
