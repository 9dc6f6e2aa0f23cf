package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.c_2;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the layout views into the NotifierDetails fields and clears them on unbind.
 */
public class NotifierDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private NotifierDetails target;

  public NotifierDetails_ViewBinding(NotifierDetails target, View source) {
    // The base-class bindings are made first, then this section's views.
    super(target, source);

    this.target = target;

    // The quoted names are the target field names and must match the fields in NotifierDetails.
    target.notifierTypeRg = c_2.c(source, R.id.notifier_type_rg, "field 'notifierTypeRg'", RadioGroup.class);
    target.insuredNotifierTypeRb = c_2.c(source, R.id.insured_notifier_type_rb, "field 'insuredNotifierTypeRb'", RadioButton.class);
    target.contractorNotifierTypeRb = c_2.c(source, R.id.contractor_notifier_type_rb, "field 'contractorNotifierTypeRb'", RadioButton.class);
    target.beneficiaryNotifierTypeRb = c_2.c(source, R.id.beneficiary_notifier_type_rb, "field 'beneficiaryNotifierTypeRb'", RadioButton.class);
    target.representativeNotifierTypeRb = c_2.c(source, R.id.representative_notifier_type_rb, "field 'representativeNotifierTypeRb'", RadioButton.class);
    target.otherNotifierTypeRb = c_2.c(source, R.id.other_notifier_type_rb, "field 'otherNotifierTypeRb'", RadioButton.class);
    target.mCnpTil = c_2.c(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
    target.mCnpEt = c_2.c(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
    target.mFirstNameTil = c_2.c(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
    target.mFirstNameEt = c_2.c(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameTil = c_2.c(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
    target.mLastNameEt = c_2.c(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mPhoneTil = c_2.c(source, R.id.phone_til, "field 'mPhoneTil'", TextInputLayout.class);
    target.mPhoneEt = c_2.c(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailTil = c_2.c(source, R.id.email_til, "field 'mEmailTil'", TextInputLayout.class);
    target.mEmailEt = c_2.c(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
  }

  @Override
  public void unbind() {
    NotifierDetails target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment holds no references to these views.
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

    // Base-class bindings are released last, after this section's fields.
    super.unbind();
  }
}
