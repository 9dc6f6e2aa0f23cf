/*
 * Binds the fragment_life_claim_payment_options layout: a LinearLayout root with a RadioGroup, two
 * RadioButtons, and EditText/TextInputLayout pairs for coin, iban and value. inflate builds the
 * tree and hands it to bind. bind resolves each id in order, stops at the first one it cannot find
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. The resulting fields are final and non-null, so callers can read them without
 * checks.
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
 * Only bind creates instances; the public final fields hold references into a single inflated
 * tree.
 */
public final class FragmentLifeClaimPaymentOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cashPaymentTypeRb;

  @NonNull
  public final EditText coinEt;

  @NonNull
  public final TextInputLayout coinTil;

  @NonNull
  public final EditText ibanEt;

  @NonNull
  public final TextInputLayout ibanTil;

  @NonNull
  public final RadioButton onlinePaymentTypeRb;

  @NonNull
  public final RadioGroup paymentTypeRg;

  @NonNull
  public final EditText valueEt;

  @NonNull
  public final TextInputLayout valueTil;

  /**
   * Stores the references without checking them; every non-null guarantee comes from bind.
   */
  private FragmentLifeClaimPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cashPaymentTypeRb, @NonNull EditText coinEt,
      @NonNull TextInputLayout coinTil, @NonNull EditText ibanEt, @NonNull TextInputLayout ibanTil,
      @NonNull RadioButton onlinePaymentTypeRb, @NonNull RadioGroup paymentTypeRg,
      @NonNull EditText valueEt, @NonNull TextInputLayout valueTil) {
    this.rootView = rootView;
    this.cashPaymentTypeRb = cashPaymentTypeRb;
    this.coinEt = coinEt;
    this.coinTil = coinTil;
    this.ibanEt = ibanEt;
    this.ibanTil = ibanTil;
    this.onlinePaymentTypeRb = onlinePaymentTypeRb;
    this.paymentTypeRg = paymentTypeRg;
    this.valueEt = valueEt;
    this.valueTil = valueTil;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeClaimPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeClaimPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params; addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_life_claim_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeClaimPaymentOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id always holds the id of the most recent lookup, so a break reports that view. For example,
    // if only iban_til is absent, the first four lookups succeed and id is R.id.iban_til at the
    // break.
    missingId: {
      id = R.id.cash_payment_type_rb;
      // A view that is found but whose class does not match the declared type throws
      // ClassCastException here rather than breaking out of the block.
      RadioButton cashPaymentTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentTypeRb == null) {
        break missingId;
      }

      id = R.id.coin_et;
      EditText coinEt = ViewBindings.findChildViewById(rootView, id);
      if (coinEt == null) {
        break missingId;
      }

      id = R.id.coin_til;
      TextInputLayout coinTil = ViewBindings.findChildViewById(rootView, id);
      if (coinTil == null) {
        break missingId;
      }

      id = R.id.iban_et;
      EditText ibanEt = ViewBindings.findChildViewById(rootView, id);
      if (ibanEt == null) {
        break missingId;
      }

      id = R.id.iban_til;
      TextInputLayout ibanTil = ViewBindings.findChildViewById(rootView, id);
      if (ibanTil == null) {
        break missingId;
      }

      id = R.id.online_payment_type_rb;
      RadioButton onlinePaymentTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentTypeRb == null) {
        break missingId;
      }

      id = R.id.payment_type_rg;
      RadioGroup paymentTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRg == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      id = R.id.value_til;
      TextInputLayout valueTil = ViewBindings.findChildViewById(rootView, id);
      if (valueTil == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentLifeClaimPaymentOptionsBinding((LinearLayout) rootView, cashPaymentTypeRb,
          coinEt, coinTil, ibanEt, ibanTil, onlinePaymentTypeRb, paymentTypeRg, valueEt, valueTil);
    }
    // Resolves the failing id to its package:id/entry name; for the example above, the message
    // ends in id/iban_til.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
