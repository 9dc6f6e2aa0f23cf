/*
 * Binds the fragment_life_claim_person_details layout: a LinearLayout root with
 * EditText/TextInputLayout pairs for email, first_name, last_name and phone. inflate creates the
 * tree and delegates to bind. bind finds the eight child views in a fixed order and throws at the
 * first absent one, naming it by its resource name. Only when all eight are present does it build
 * an instance, whose final public fields then point into that tree.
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

/**
 * The private constructor leaves bind as the only way to obtain an instance.
 */
public final class FragmentLifeClaimPersonDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  /**
   * Assigns the fields as given; bind's null checks are what satisfy the non-null contract on each
   * parameter.
   */
  private FragmentLifeClaimPersonDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEt, @NonNull TextInputLayout emailTil, @NonNull EditText firstNameEt,
      @NonNull TextInputLayout firstNameTil, @NonNull EditText lastNameEt,
      @NonNull TextInputLayout lastNameTil, @NonNull EditText phoneEt,
      @NonNull TextInputLayout phoneTil) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.lastNameEt = lastNameEt;
    this.lastNameTil = lastNameTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeClaimPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeClaimPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is present, it only shapes the root's layout params here; addView below does the
    // actual attaching and throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_life_claim_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeClaimPersonDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before every lookup, so its value at a break is the missing view's id. If
    // email_et and email_til are found but first_name_et is not, the message names first_name_et
    // and the remaining five views are never looked up.
    missingId: {
      id = R.id.email_et;
      // The result is cast to the declared type, so a view with this id but an incompatible class
      // throws ClassCastException instead of breaking out.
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

      // Casts the root to LinearLayout, which throws ClassCastException for any other root class.
      return new FragmentLifeClaimPersonDetailsBinding((LinearLayout) rootView, emailEt, emailTil,
          firstNameEt, firstNameTil, lastNameEt, lastNameTil, phoneEt, phoneTil);
    }
    // Converts the id into a package:id/entry name, so the exception text names the layout entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
