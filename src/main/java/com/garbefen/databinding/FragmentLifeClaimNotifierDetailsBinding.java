/*
 * Holds typed references to the views of the fragment_life_claim_notifier_details layout: a
 * LinearLayout root, a RadioGroup, five RadioButtons, and EditText/TextInputLayout pairs for cnp,
 * email, first_name, last_name and phone. Callers get an instance either from inflate, which
 * builds the view tree and hands it to bind, or from bind on a tree that already exists. bind
 * looks up every child id in a fixed order and throws at the first one it cannot find. A
 * constructed instance therefore has every field non-null, and because the fields are final it
 * stays tied to the one tree it was built from.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create instances, because the constructor is private; the public fields are read
 * directly and never reassigned.
 */
public final class FragmentLifeClaimNotifierDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton beneficiaryNotifierTypeRb;

  @NonNull
  public final EditText cnpEt;

  @NonNull
  public final TextInputLayout cnpTil;

  @NonNull
  public final RadioButton contractorNotifierTypeRb;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final RadioButton insuredNotifierTypeRb;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final RadioGroup notifierTypeRg;

  @NonNull
  public final RadioButton otherNotifierTypeRb;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final RadioButton representativeNotifierTypeRb;

  /**
   * Only stores references that bind has already checked; it does no lookups or validation of its
   * own.
   */
  private FragmentLifeClaimNotifierDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton beneficiaryNotifierTypeRb, @NonNull EditText cnpEt,
      @NonNull TextInputLayout cnpTil, @NonNull RadioButton contractorNotifierTypeRb,
      @NonNull EditText emailEt, @NonNull TextInputLayout emailTil, @NonNull EditText firstNameEt,
      @NonNull TextInputLayout firstNameTil, @NonNull RadioButton insuredNotifierTypeRb,
      @NonNull EditText lastNameEt, @NonNull TextInputLayout lastNameTil,
      @NonNull RadioGroup notifierTypeRg, @NonNull RadioButton otherNotifierTypeRb,
      @NonNull EditText phoneEt, @NonNull TextInputLayout phoneTil,
      @NonNull RadioButton representativeNotifierTypeRb) {
    this.rootView = rootView;
    this.beneficiaryNotifierTypeRb = beneficiaryNotifierTypeRb;
    this.cnpEt = cnpEt;
    this.cnpTil = cnpTil;
    this.contractorNotifierTypeRb = contractorNotifierTypeRb;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.insuredNotifierTypeRb = insuredNotifierTypeRb;
    this.lastNameEt = lastNameEt;
    this.lastNameTil = lastNameTil;
    this.notifierTypeRg = notifierTypeRg;
    this.otherNotifierTypeRb = otherNotifierTypeRb;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.representativeNotifierTypeRb = representativeNotifierTypeRb;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, the top of the tree that every field lives under.
    return rootView;
  }

  @NonNull
  public static FragmentLifeClaimNotifierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeClaimNotifierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attachToRoot stays false so attaching happens only through the explicit addView below; with
    // attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_life_claim_notifier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails here instead of
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentLifeClaimNotifierDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was not found. For example, if beneficiary_notifier_type_rb and cnp_et are
    // found but cnp_til is not, id is R.id.cnp_til at the break. Only the first missing view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.beneficiary_notifier_type_rb;
      // findChildViewById searches beneath rootView rather than rootView itself, and its result is
      // cast to the declared local type, so a view with the right id but an incompatible class
      // throws ClassCastException instead of breaking out.
      RadioButton beneficiaryNotifierTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNotifierTypeRb == null) {
        break missingId;
      }

      id = R.id.cnp_et;
      EditText cnpEt = ViewBindings.findChildViewById(rootView, id);
      if (cnpEt == null) {
        break missingId;
      }

      id = R.id.cnp_til;
      TextInputLayout cnpTil = ViewBindings.findChildViewById(rootView, id);
      if (cnpTil == null) {
        break missingId;
      }

      id = R.id.contractor_notifier_type_rb;
      RadioButton contractorNotifierTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (contractorNotifierTypeRb == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_til;
      TextInputLayout firstNameTil = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTil == null) {
        break missingId;
      }

      id = R.id.insured_notifier_type_rb;
      RadioButton insuredNotifierTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (insuredNotifierTypeRb == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_til;
      TextInputLayout lastNameTil = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTil == null) {
        break missingId;
      }

      id = R.id.notifier_type_rg;
      RadioGroup notifierTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (notifierTypeRg == null) {
        break missingId;
      }

      id = R.id.other_notifier_type_rb;
      RadioButton otherNotifierTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (otherNotifierTypeRb == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.representative_notifier_type_rb;
      RadioButton representativeNotifierTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (representativeNotifierTypeRb == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentLifeClaimNotifierDetailsBinding((LinearLayout) rootView,
          beneficiaryNotifierTypeRb, cnpEt, cnpTil, contractorNotifierTypeRb, emailEt, emailTil,
          firstNameEt, firstNameTil, insuredNotifierTypeRb, lastNameEt, lastNameTil, notifierTypeRg,
          otherNotifierTypeRb, phoneEt, phoneTil, representativeNotifierTypeRb);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so for the example
    // above the message ends in id/cnp_til rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; a missing view is treated as a
    // broken layout, not a state to recover from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
