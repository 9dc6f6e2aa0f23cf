/*
 * Binds the fragment_life_claim_validate_policy layout: a LinearLayout root with two
 * EditText/TextInputLayout pairs, cnp_insured and policy_no. inflate produces the tree and calls
 * bind. bind looks up the four views in order and throws with the resource name of the first
 * missing id; otherwise it returns an instance whose final fields reference those views.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLifeClaimValidatePolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cnpInsuredEt;

  @NonNull
  public final TextInputLayout cnpInsuredTil;

  @NonNull
  public final EditText policyNoEt;

  @NonNull
  public final TextInputLayout policyNoTil;

  /**
   * Plain assignment; the constructor is private, so its only caller is bind, after all four
   * lookups succeed.
   */
  private FragmentLifeClaimValidatePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cnpInsuredEt, @NonNull TextInputLayout cnpInsuredTil,
      @NonNull EditText policyNoEt, @NonNull TextInputLayout policyNoTil) {
    this.rootView = rootView;
    this.cnpInsuredEt = cnpInsuredEt;
    this.cnpInsuredTil = cnpInsuredTil;
    this.policyNoEt = policyNoEt;
    this.policyNoTil = policyNoTil;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeClaimValidatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeClaimValidatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout params come from parent; addView attaches the root
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_life_claim_validate_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeClaimValidatePolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // If policy_no_et is the first view not found, id equals R.id.policy_no_et at the break and
    // policy_no_til is never searched.
    missingId: {
      id = R.id.cnp_insured_et;
      EditText cnpInsuredEt = ViewBindings.findChildViewById(rootView, id);
      if (cnpInsuredEt == null) {
        break missingId;
      }

      id = R.id.cnp_insured_til;
      TextInputLayout cnpInsuredTil = ViewBindings.findChildViewById(rootView, id);
      if (cnpInsuredTil == null) {
        break missingId;
      }

      id = R.id.policy_no_et;
      EditText policyNoEt = ViewBindings.findChildViewById(rootView, id);
      if (policyNoEt == null) {
        break missingId;
      }

      id = R.id.policy_no_til;
      TextInputLayout policyNoTil = ViewBindings.findChildViewById(rootView, id);
      if (policyNoTil == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other class fails the cast with ClassCastException.
      return new FragmentLifeClaimValidatePolicyBinding((LinearLayout) rootView, cnpInsuredEt,
          cnpInsuredTil, policyNoEt, policyNoTil);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
