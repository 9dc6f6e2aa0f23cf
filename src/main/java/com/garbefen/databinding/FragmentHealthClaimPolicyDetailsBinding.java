/*
 * Wraps the inflated health-claim policy details layout, a LinearLayout holding six pairs of
 * EditText and TextInputLayout views, and exposes each view as a final field so callers avoid
 * repeated lookups. The two inflate overloads create the view tree from
 * R.layout.fragment_health_claim_policy_details and pass it to bind. bind finds every child by id
 * and only then calls the private constructor. A caller may also call bind directly on a tree it
 * inflated itself. An instance holds only view references, so it is valid only as long as that
 * view tree.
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

public final class FragmentHealthClaimPolicyDetailsBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root view to this type, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds each Et field and its matching Til field by separate ids, and this code does not
   * check how the two are nested.
   */
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final EditText insuredRiskEt;

  @NonNull
  public final TextInputLayout insuredRiskTil;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final EditText serviceTypeEt;

  @NonNull
  public final TextInputLayout serviceTypeTil;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHealthClaimPolicyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEt, @NonNull TextInputLayout emailTil, @NonNull EditText firstNameEt,
      @NonNull TextInputLayout firstNameTil, @NonNull EditText insuredRiskEt,
      @NonNull TextInputLayout insuredRiskTil, @NonNull EditText lastNameEt,
      @NonNull TextInputLayout lastNameTil, @NonNull EditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull EditText serviceTypeEt,
      @NonNull TextInputLayout serviceTypeTil) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.insuredRiskEt = insuredRiskEt;
    this.insuredRiskTil = insuredRiskTil;
    this.lastNameEt = lastNameEt;
    this.lastNameTil = lastNameTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.serviceTypeEt = serviceTypeEt;
    this.serviceTypeTil = serviceTypeTil;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHealthClaimPolicyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthClaimPolicyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root that bind needs; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_health_claim_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in a fixed order, email through service type. Example: if email_et
   * and email_til exist but first_name_et does not, the block is left with id set to
   * R.id.first_name_et and the exception names that resource.
   */
  @NonNull
  public static FragmentHealthClaimPolicyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, and a break skips every lookup after the failed one.
    missingId: {
      id = R.id.email_et;
      EditText emailEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_til;
      TextInputLayout firstNameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTil == null) {
        break missingId;
      }

      id = R.id.insured_risk_et;
      EditText insuredRiskEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (insuredRiskEt == null) {
        break missingId;
      }

      id = R.id.insured_risk_til;
      TextInputLayout insuredRiskTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuredRiskTil == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_til;
      TextInputLayout lastNameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTil == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.service_type_et;
      EditText serviceTypeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeEt == null) {
        break missingId;
      }

      id = R.id.service_type_til;
      TextInputLayout serviceTypeTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTil == null) {
        break missingId;
      }

      return new FragmentHealthClaimPolicyDetailsBinding((LinearLayout) rootView, emailEt, emailTil,
          firstNameEt, firstNameTil, insuredRiskEt, insuredRiskTil, lastNameEt, lastNameTil, phoneEt,
          phoneTil, serviceTypeEt, serviceTypeTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout lacking a view fails when bind runs, not when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
