/*
 * Binds the policy-validation layout, a LinearLayout with two EditText/TextInputLayout pairs and a
 * DatePicker, each found by id and held in a final field. inflate builds the tree from
 * R.layout.fragment_health_claim_validate_policy and hands it to bind; bind may also be called on
 * a tree inflated elsewhere. If any of the five views is missing, bind throws instead of returning
 * a partial binding.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthClaimValidatePolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cnpInsuredEt;

  @NonNull
  public final TextInputLayout cnpInsuredTil;

  /**
   * DatePicker here is the project's com.garbefen.utils.views type, not android.widget.DatePicker,
   * so the cast in bind needs that class in the layout.
   */
  @NonNull
  public final DatePicker dp;

  @NonNull
  public final EditText policyNoEt;

  @NonNull
  public final TextInputLayout policyNoTil;

  private FragmentHealthClaimValidatePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cnpInsuredEt, @NonNull TextInputLayout cnpInsuredTil,
      @NonNull DatePicker dp, @NonNull EditText policyNoEt, @NonNull TextInputLayout policyNoTil) {
    this.rootView = rootView;
    this.cnpInsuredEt = cnpInsuredEt;
    this.cnpInsuredTil = cnpInsuredTil;
    this.dp = dp;
    this.policyNoEt = policyNoEt;
    this.policyNoTil = policyNoTil;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthClaimValidatePolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthClaimValidatePolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_claim_validate_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthClaimValidatePolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run cnp pair, date picker, policy number pair. Example: with both cnp views present
    // but no picker, id is R.id.dp at the break.
    missingId: {
      id = R.id.cnp_insured_et;
      EditText cnpInsuredEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cnpInsuredEt == null) {
        break missingId;
      }

      id = R.id.cnp_insured_til;
      TextInputLayout cnpInsuredTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cnpInsuredTil == null) {
        break missingId;
      }

      id = R.id.dp;
      DatePicker dp = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }

      id = R.id.policy_no_et;
      EditText policyNoEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (policyNoEt == null) {
        break missingId;
      }

      id = R.id.policy_no_til;
      TextInputLayout policyNoTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (policyNoTil == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout.
      return new FragmentHealthClaimValidatePolicyBinding((LinearLayout) rootView, cnpInsuredEt,
          cnpInsuredTil, dp, policyNoEt, policyNoTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
