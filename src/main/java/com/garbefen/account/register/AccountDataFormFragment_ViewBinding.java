/*
 * Connects an AccountDataFormFragment to its view tree. The constructor finds the form's input
 * layouts, edit texts, eye icons, three checkboxes, country code field and phone error text by
 * resource id and stores them in the fragment's fields. It then gives three read-terms views click
 * listeners that call onTerms1Click, onTerms2Click and onTerms3Click. unbind undoes both steps,
 * and it can run only once per instance because a second call throws.
 */
package com.garbefen.account.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountDataFormFragment_ViewBinding implements Unbinder {
  private AccountDataFormFragment target;

  /**
   * This field and the two below exist only so unbind can detach the click listeners set in the
   * constructor; the other views get no listeners and need no reference here.
   */
  private View viewTerms1Read;

  private View viewTerms2Read;

  private View viewTerms3Read;

  public AccountDataFormFragment_ViewBinding(final AccountDataFormFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is of another class; the
    // quoted text names the field in that error.
    target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
    target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mCnpTil = Utils.findRequiredViewAsType(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
    target.mCnpEt = Utils.findRequiredViewAsType(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
    target.mPhoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'mPhoneTil'", TextInputLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'mEmailTil'", TextInputLayout.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
    target.mPasswordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'mPasswordTil'", TextInputLayout.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.mConfirmPasswordTil = Utils.findRequiredViewAsType(source, R.id.confirm_password_til, "field 'mConfirmPasswordTil'", TextInputLayout.class);
    target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'", EditText.class);
    target.confirmEye = Utils.findRequiredViewAsType(source, R.id.confirm_eye, "field 'confirmEye'", ImageView.class);
    // The ids terms1_cb, terms2_cb and terms3_cb go, in that order, to mAcceptPersonalDataCb,
    // mMarketingCb and mCommunicationCb.
    target.mAcceptPersonalDataCb = Utils.findRequiredViewAsType(source, R.id.terms1_cb, "field 'mAcceptPersonalDataCb'", CheckBox.class);
    target.mMarketingCb = Utils.findRequiredViewAsType(source, R.id.terms2_cb, "field 'mMarketingCb'", CheckBox.class);
    target.mCommunicationCb = Utils.findRequiredViewAsType(source, R.id.terms3_cb, "field 'mCommunicationCb'", CheckBox.class);
    target.countryCodeEt = Utils.findRequiredViewAsType(source, R.id.country_code_et, "field 'countryCodeEt'", EditText.class);
    target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phone_error_tv, "field 'phoneErrorTv'", TextView.class);
    // Only a plain View is needed because nothing but a click listener is attached; the quoted
    // method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.terms_1_read_tv, "method 'onTerms1Click'");
    viewTerms1Read = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap calls onTerms1Click once; the same holds for the other
    // two views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener holds target, so the view keeps the fragment reachable until unbind removes
        // the listener.
        target.onTerms1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_2_read_tv, "method 'onTerms2Click'");
    viewTerms2Read = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTerms2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_3_read_tv, "method 'onTerms3Click'");
    viewTerms3Read = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTerms3Click();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDataFormFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment itself lives on;
    // fragment code must not touch these fields after unbind.
    target.mFirstNameTil = null;
    target.mFirstNameEt = null;
    target.mLastNameTil = null;
    target.mLastNameEt = null;
    target.mCnpTil = null;
    target.mCnpEt = null;
    target.mPhoneTil = null;
    target.mPhoneEt = null;
    target.mEmailTil = null;
    target.mEmailEt = null;
    target.mPasswordTil = null;
    target.mPasswordEt = null;
    target.eye = null;
    target.mConfirmPasswordTil = null;
    target.mConfirmPasswordEt = null;
    target.confirmEye = null;
    target.mAcceptPersonalDataCb = null;
    target.mMarketingCb = null;
    target.mCommunicationCb = null;
    target.countryCodeEt = null;
    target.phoneErrorTv = null;

    // Clearing the listener first cuts the link from the view back to the fragment before the
    // reference is dropped.
    viewTerms1Read.setOnClickListener(null);
    viewTerms1Read = null;
    viewTerms2Read.setOnClickListener(null);
    viewTerms2Read = null;
    viewTerms3Read.setOnClickListener(null);
    viewTerms3Read = null;
  }
}
