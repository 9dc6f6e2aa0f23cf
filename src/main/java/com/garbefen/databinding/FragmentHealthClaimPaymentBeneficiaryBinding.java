/*
 * Binds the fragment_health_claim_payment_beneficiary layout, rooted in a LinearLayout, to a
 * RadioGroup with two RadioButtons, a details container, and three EditText fields each paired
 * with a TextInputLayout. inflate produces the tree and hands it to bind. bind resolves the ten
 * children by id in a fixed order and builds the binding only if all are present. The first absent
 * id ends the search and is reported by name in a NullPointerException.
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

public final class FragmentHealthClaimPaymentBeneficiaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cnpEt;

  @NonNull
  public final TextInputLayout cnpTil;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTil;

  /**
   * The group and its two buttons are bound as separate fields; bind checks only that each exists,
   * not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton typeOtherRb;

  @NonNull
  public final RadioButton typeOwnerRb;

  /**
   * Only bind calls this, with every view already resolved and cast.
   */
  private FragmentHealthClaimPaymentBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cnpEt, @NonNull TextInputLayout cnpTil,
      @NonNull LinearLayout detailsContainer, @NonNull EditText firstNameEt,
      @NonNull TextInputLayout firstNameTil, @NonNull EditText lastNameEt,
      @NonNull TextInputLayout lastNameTil, @NonNull RadioGroup rg,
      @NonNull RadioButton typeOtherRb, @NonNull RadioButton typeOwnerRb) {
    this.rootView = rootView;
    this.cnpEt = cnpEt;
    this.cnpTil = cnpTil;
    this.detailsContainer = detailsContainer;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.lastNameEt = lastNameEt;
    this.lastNameTil = lastNameTil;
    this.rg = rg;
    this.typeOtherRb = typeOtherRb;
    this.typeOwnerRb = typeOwnerRb;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentHealthClaimPaymentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentHealthClaimPaymentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root is attached at most once, by
    // addView.
    View root = inflater.inflate(R.layout.fragment_health_claim_payment_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthClaimPaymentBeneficiaryBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; a break leaves it unchanged, so it identifies the missing
    // view.
    int id;
    // A break from any check skips the return and lands on the error code. For example, if
    // first_name_til is missing, cnp_et through first_name_et are found, id stays at
    // R.id.first_name_til, and the last-name, group and button lookups never run.
    missingId: {
      id = R.id.cnp_et;
      EditText cnpEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cnpEt == null) {
        break missingId;
      }

      id = R.id.cnp_til;
      TextInputLayout cnpTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cnpTil == null) {
        break missingId;
      }

      id = R.id.details_container;
      // The cast is checked at runtime; a view of another class under this id throws
      // ClassCastException here.
      LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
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

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.type_other_rb;
      RadioButton typeOtherRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeOtherRb == null) {
        break missingId;
      }

      id = R.id.type_owner_rb;
      RadioButton typeOwnerRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeOwnerRb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even though
      // every child was found.
      return new FragmentHealthClaimPaymentBeneficiaryBinding((LinearLayout) rootView, cnpEt,
          cnpTil, detailsContainer, firstNameEt, firstNameTil, lastNameEt, lastNameTil, rg,
          typeOtherRb, typeOwnerRb);
    }
    // Builds the message from the id's resource name, which getResourceName returns in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
