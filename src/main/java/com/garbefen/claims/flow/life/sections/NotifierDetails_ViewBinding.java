/*
 * Binds the NotifierDetails views from the inflated layout by id and releases them in unbind,
 * extending the parent binding so inherited views are bound and cleared by super.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class NotifierDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private NotifierDetails target;

  public NotifierDetails_ViewBinding(NotifierDetails target, View source) {
    // The parent binds its views before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // Butterknife's findRequiredViewAsType looks up each id in source and casts it to the given
    // class, failing with the quoted field name when the view is missing. cnp_et and the other
    // inputs must be the custom EditText.
    target.notifierTypeRg = Utils.findRequiredViewAsType(source, R.id.notifier_type_rg, "field 'notifierTypeRg'", RadioGroup.class);
    target.insuredNotifierTypeRb = Utils.findRequiredViewAsType(source, R.id.insured_notifier_type_rb, "field 'insuredNotifierTypeRb'", RadioButton.class);
    target.contractorNotifierTypeRb = Utils.findRequiredViewAsType(source, R.id.contractor_notifier_type_rb, "field 'contractorNotifierTypeRb'", RadioButton.class);
    target.beneficiaryNotifierTypeRb = Utils.findRequiredViewAsType(source, R.id.beneficiary_notifier_type_rb, "field 'beneficiaryNotifierTypeRb'", RadioButton.class);
    target.representativeNotifierTypeRb = Utils.findRequiredViewAsType(source, R.id.representative_notifier_type_rb, "field 'representativeNotifierTypeRb'", RadioButton.class);
    target.otherNotifierTypeRb = Utils.findRequiredViewAsType(source, R.id.other_notifier_type_rb, "field 'otherNotifierTypeRb'", RadioButton.class);
    target.mCnpTil = Utils.findRequiredViewAsType(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
    target.mCnpEt = Utils.findRequiredViewAsType(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
    target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
    target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mPhoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'mPhoneTil'", TextInputLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'mEmailTil'", TextInputLayout.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
  }

  @Override
  public void unbind() {
    NotifierDetails target = this.target;
    // unbind may run only once; a second call throws before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding. super.unbind runs
    // last, so the parent clears its bindings after this class.
    target.notifierTypeRg = null;
    target.insuredNotifierTypeRb = null;
    target.contractorNotifierTypeRb = null;
    target.beneficiaryNotifierTypeRb = null;
    target.representativeNotifierTypeRb = null;
    target.otherNotifierTypeRb = null;
    target.mCnpTil = null;
    target.mCnpEt = null;
    target.mFirstNameTil = null;
    target.mFirstNameEt = null;
    target.mLastNameTil = null;
    target.mLastNameEt = null;
    target.mPhoneTil = null;
    target.mPhoneEt = null;
    target.mEmailTil = null;
    target.mEmailEt = null;

    super.unbind();
  }
}
