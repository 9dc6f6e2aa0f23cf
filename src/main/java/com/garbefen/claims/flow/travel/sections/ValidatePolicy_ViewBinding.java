/*
 * Binds ValidatePolicy's five annotated view fields from the inflated view after the superclass
 * binds its own, and clears them again on unbind.
 */
package com.garbefen.claims.flow.travel.sections;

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

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the field
    // description only labels that error.
    target.mPolicyNoTil = Utils.findRequiredViewAsType(source, R.id.policy_no_til, "field 'mPolicyNoTil'", TextInputLayout.class);
    target.mPolicyNoEt = Utils.findRequiredViewAsType(source, R.id.policy_no_et, "field 'mPolicyNoEt'", EditText.class);
    target.mCNPInsuredTil = Utils.findRequiredViewAsType(source, R.id.cnp_insured_til, "field 'mCNPInsuredTil'", TextInputLayout.class);
    target.mCNPInsuredEt = Utils.findRequiredViewAsType(source, R.id.cnp_insured_et, "field 'mCNPInsuredEt'", EditText.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.event_date_picker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    ValidatePolicy target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPolicyNoTil = null;
    target.mPolicyNoEt = null;
    target.mCNPInsuredTil = null;
    target.mCNPInsuredEt = null;
    target.datePicker = null;

    // The superclass clears its own bindings after this class has nulled its fields.
    super.unbind();
  }
}
