/*
 * Binds the beneficiary section's radio group, its two radio buttons, and the three text input
 * layouts with their edit fields to the fragment's fields, then clears them again on unbind. Each
 * lookup fails at once if the view is missing from the source layout or has the wrong type. The
 * base binding runs before these lookups, and its unbind runs after these fields are cleared.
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

public class BeneficiaryDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  /**
   * Nulled on the first unbind, which makes any second call throw.
   */
  private BeneficiaryDetails target;

  public BeneficiaryDetails_ViewBinding(BeneficiaryDetails target, View source) {
    super(target, source);

    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mOwnerRb = Utils.findRequiredViewAsType(source, R.id.type_owner_rb, "field 'mOwnerRb'", RadioButton.class);
    target.mOtherRb = Utils.findRequiredViewAsType(source, R.id.type_other_rb, "field 'mOtherRb'", RadioButton.class);
    target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
    target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mCnpTil = Utils.findRequiredViewAsType(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
    target.mCnpEt = Utils.findRequiredViewAsType(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
  }

  @Override
  public void unbind() {
    BeneficiaryDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after they are torn down.
    target.mRg = null;
    target.mOwnerRb = null;
    target.mOtherRb = null;
    target.mFirstNameTil = null;
    target.mFirstNameEt = null;
    target.mLastNameTil = null;
    target.mLastNameEt = null;
    target.mCnpTil = null;
    target.mCnpEt = null;

    super.unbind();
  }
}
