/*
 * Binds the form views of a PolicyDetails section into the fragment's fields, looking each one up
 * by id in the inflated source view, wires their click handling, and clears all of it in unbind.
 * The constructor lets the parent binding handle the base fragment's views first, then binds the
 * name, phone, email, service type and insured risk inputs. Both the layout and the text field of
 * service type call onClickService, and both parts of insured risk call onClick, so a tap on
 * either part of an input runs the same action. unbind runs after the constructor and undoes the
 * work in order: fields, then listeners, then the parent.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PolicyDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private PolicyDetails target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the three view fields
   * below serve the same purpose.
   */
  private View serviceTypeTilView;

  private View serviceTypeEtView;

  private View insuredRiskTilView;

  private View insuredRiskEtView;

  public PolicyDetails_ViewBinding(final PolicyDetails target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFirstNameTil = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
    target.mFirstNameEt = (EditText) Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameTil = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
    target.mLastNameEt = (EditText) Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mPhoneTil = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'mPhoneTil'", TextInputLayout.class);
    target.mPhoneEt = (EditText) Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, so a layout without this input
    // fails at bind time rather than on first use. The view is looked up once and then cast,
    // because it is needed both as the typed field and as the plain View that holds the listener.
    view = Utils.findRequiredView(source, R.id.service_type_til, "field 'mServiceTypeTil' and method 'onClickService'");
    target.mServiceTypeTil = (TextInputLayout) Utils.castView(view, R.id.service_type_til, "field 'mServiceTypeTil'", TextInputLayout.class);
    serviceTypeTilView = view;
    // The debouncing listener drops a repeat tap that arrives right after the first, so a quick
    // double tap runs onClickService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickService();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_type_et, "field 'mServiceTypeEt' and method 'onClickService'");
    target.mServiceTypeEt = (EditText) Utils.castView(view, R.id.service_type_et, "field 'mServiceTypeEt'", EditText.class);
    serviceTypeEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickService();
      }
    });
    target.mEmailTil = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.email_til, "field 'mEmailTil'", TextInputLayout.class);
    target.mEmailEt = (EditText) Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.insured_risk_til, "field 'mInsuredRiskTil' and method 'onClick'");
    target.mInsuredRiskTil = (TextInputLayout) Utils.castView(view, R.id.insured_risk_til, "field 'mInsuredRiskTil'", TextInputLayout.class);
    insuredRiskTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.insured_risk_et, "field 'mInsuredRiskEt' and method 'onClick'");
    target.mInsuredRiskEt = (EditText) Utils.castView(view, R.id.insured_risk_et, "field 'mInsuredRiskEt'", EditText.class);
    insuredRiskEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PolicyDetails target = this.target;
    // A second unbind finds target already null and throws instead of touching the views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFirstNameTil = null;
    target.mFirstNameEt = null;
    target.mLastNameTil = null;
    target.mLastNameEt = null;
    target.mPhoneTil = null;
    target.mPhoneEt = null;
    target.mServiceTypeTil = null;
    target.mServiceTypeEt = null;
    target.mEmailTil = null;
    target.mEmailEt = null;
    target.mInsuredRiskTil = null;
    target.mInsuredRiskEt = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the fragment.
    serviceTypeTilView.setOnClickListener(null);
    serviceTypeTilView = null;
    serviceTypeEtView.setOnClickListener(null);
    serviceTypeEtView = null;
    insuredRiskTilView.setOnClickListener(null);
    insuredRiskTilView = null;
    insuredRiskEtView.setOnClickListener(null);
    insuredRiskEtView = null;

    // The parent clears the base fragment's bindings last, mirroring the constructor's call to
    // super first.
    super.unbind();
  }
}
