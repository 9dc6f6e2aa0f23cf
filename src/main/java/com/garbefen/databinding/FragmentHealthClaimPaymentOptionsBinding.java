/*
 * Binds the fragment_health_claim_payment_options layout, rooted in a LinearLayout, to a
 * RadioGroup with two RadioButtons, a details container, an ImageView, and two EditText fields
 * each inside a TextInputLayout. inflate turns the layout into views and passes the root to bind.
 * bind finds nine children by id in a fixed order and creates the binding only when all of them
 * are present. If a lookup returns null, bind stops there and throws a NullPointerException
 * carrying that id's resource name.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthClaimPaymentOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankAccountEt;

  @NonNull
  public final TextInputLayout bankAccountTil;

  /**
   * Found by its own id anywhere under the root; bind does not check that it sits inside
   * bankAccountTil.
   */
  @NonNull
  public final ImageView bankAccountTilIv;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final EditText estimatedValueEt;

  @NonNull
  public final TextInputLayout estimatedValueTil;

  /**
   * bind checks that the group and both buttons exist, but not that the buttons are children of
   * this group.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton typeCashRb;

  @NonNull
  public final RadioButton typeTransferRb;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private FragmentHealthClaimPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccountEt, @NonNull TextInputLayout bankAccountTil,
      @NonNull ImageView bankAccountTilIv, @NonNull LinearLayout detailsContainer,
      @NonNull EditText estimatedValueEt, @NonNull TextInputLayout estimatedValueTil,
      @NonNull RadioGroup rg, @NonNull RadioButton typeCashRb, @NonNull RadioButton typeTransferRb) {
    this.rootView = rootView;
    this.bankAccountEt = bankAccountEt;
    this.bankAccountTil = bankAccountTil;
    this.bankAccountTilIv = bankAccountTilIv;
    this.detailsContainer = detailsContainer;
    this.estimatedValueEt = estimatedValueEt;
    this.estimatedValueTil = estimatedValueTil;
    this.rg = rg;
    this.typeCashRb = typeCashRb;
    this.typeTransferRb = typeTransferRb;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentHealthClaimPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; addView is called on it unchecked.
   */
  @NonNull
  public static FragmentHealthClaimPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation and attaching separate, so the root is added to parent
    // only by the addView call.
    View root = inflater.inflate(R.layout.fragment_health_claim_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthClaimPaymentOptionsBinding bind(@NonNull View rootView) {
    // Stores each id before its lookup so the error path can name the one that failed.
    int id;
    // On the failure path, if bank_account_til_iv is missing, the two bank-account lookups
    // succeed, id stays at R.id.bank_account_til_iv, the break skips the remaining six lookups,
    // and the message names that id.
    missingId: {
      id = R.id.bank_account_et;
      EditText bankAccountEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEt == null) {
        break missingId;
      }

      id = R.id.bank_account_til;
      TextInputLayout bankAccountTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTil == null) {
        break missingId;
      }

      id = R.id.bank_account_til_iv;
      ImageView bankAccountTilIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTilIv == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.estimated_value_et;
      EditText estimatedValueEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (estimatedValueEt == null) {
        break missingId;
      }

      id = R.id.estimated_value_til;
      TextInputLayout estimatedValueTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (estimatedValueTil == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.type_cash_rb;
      RadioButton typeCashRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeCashRb == null) {
        break missingId;
      }

      id = R.id.type_transfer_rb;
      RadioButton typeTransferRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeTransferRb == null) {
        break missingId;
      }

      // Only reached when all nine views exist; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentHealthClaimPaymentOptionsBinding((LinearLayout) rootView, bankAccountEt,
          bankAccountTil, bankAccountTilIv, detailsContainer, estimatedValueEt, estimatedValueTil,
          rg, typeCashRb, typeTransferRb);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the resources, which
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
