/*
 * Gives typed access to the views of the payment-options layout. These are a radio group with cash
 * and transfer buttons, a details container, and text fields with their TextInputLayouts for bank,
 * bank account and estimated value. Inflating creates the layout and binds its root. bind resolves
 * ten views in a fixed order and builds the object only when all exist; otherwise it throws.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTravelClaimPaymentOptionsBinding {
   private final LinearLayout rootView;
   public final EditText bankAccountEt;
   public final TextInputLayout bankAccountTil;
   public final EditText bankEt;
   public final TextInputLayout bankTil;
   /**
    * A LinearLayout nested under the root and looked up on its own. It is a different object from
    * rootView.
    */
   public final LinearLayout detailsContainer;
   public final EditText estimatedValueEt;
   public final TextInputLayout estimatedValueTil;
   /**
    * rg and the two radio buttons are separate lookups, so the binding does not itself tie the
    * buttons to the group.
    */
   public final RadioGroup rg;
   public final RadioButton typeCashRb;
   public final RadioButton typeTransferRb;

   private FragmentTravelClaimPaymentOptionsBinding(LinearLayout rootView,
       EditText bankAccountEt, TextInputLayout bankAccountTil,
       EditText bankEt, TextInputLayout bankTil,
       LinearLayout detailsContainer, EditText estimatedValueEt,
       TextInputLayout estimatedValueTil, RadioGroup rg,
       RadioButton typeCashRb, RadioButton typeTransferRb) {
      this.rootView = rootView;
      this.bankAccountEt = bankAccountEt;
      this.bankAccountTil = bankAccountTil;
      this.bankEt = bankEt;
      this.bankTil = bankTil;
      this.detailsContainer = detailsContainer;
      this.estimatedValueEt = estimatedValueEt;
      this.estimatedValueTil = estimatedValueTil;
      this.rg = rg;
      this.typeCashRb = typeCashRb;
      this.typeTransferRb = typeTransferRb;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Lookups start with bank_account_et and end with type_transfer_rb, and the first missing id in
    * that order is the one reported. For example, with bank_et and rg absent, bank_et is named.
    * The final cast needs rootView to be a LinearLayout.
    */
   public static FragmentTravelClaimPaymentOptionsBinding bind(View rootView) {
      int id;
      // Any missing view leaves this block and ends in the exception below.
      missingId: {
        id = R.id.bank_account_et;
        EditText bankAccountEt = ViewBindings.findChildViewById(rootView, id);
        if (bankAccountEt == null) {
          break missingId;
        }

        id = R.id.bank_account_til;
        TextInputLayout bankAccountTil = ViewBindings.findChildViewById(rootView, id);
        if (bankAccountTil == null) {
          break missingId;
        }

        id = R.id.bank_et;
        EditText bankEt = ViewBindings.findChildViewById(rootView, id);
        if (bankEt == null) {
          break missingId;
        }

        id = R.id.bank_til;
        TextInputLayout bankTil = ViewBindings.findChildViewById(rootView, id);
        if (bankTil == null) {
          break missingId;
        }

        id = R.id.details_container;
        // The lookup casts to LinearLayout, so a view of an unrelated class under
        // details_container throws ClassCastException here.
        LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (detailsContainer == null) {
          break missingId;
        }

        id = R.id.estimated_value_et;
        EditText estimatedValueEt = ViewBindings.findChildViewById(rootView, id);
        if (estimatedValueEt == null) {
          break missingId;
        }

        id = R.id.estimated_value_til;
        TextInputLayout estimatedValueTil = ViewBindings.findChildViewById(rootView, id);
        if (estimatedValueTil == null) {
          break missingId;
        }

        id = R.id.rg;
        RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
        if (rg == null) {
          break missingId;
        }

        id = R.id.type_cash_rb;
        RadioButton typeCashRb = ViewBindings.findChildViewById(rootView, id);
        if (typeCashRb == null) {
          break missingId;
        }

        id = R.id.type_transfer_rb;
        RadioButton typeTransferRb = ViewBindings.findChildViewById(rootView, id);
        if (typeTransferRb == null) {
          break missingId;
        }

        return new FragmentTravelClaimPaymentOptionsBinding((LinearLayout) rootView, bankAccountEt,
            bankAccountTil, bankEt, bankTil, detailsContainer, estimatedValueEt, estimatedValueTil,
            rg, typeCashRb, typeTransferRb);
      }
      // id was last set before the failing lookup, so this names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTravelClaimPaymentOptionsBinding inflate(
        LayoutInflater inflater) {
        // With a null parent and no attachment, the root is returned detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static FragmentTravelClaimPaymentOptionsBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root comes back rather than parent. parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_travel_claim_payment_options, parent, false);
      // With attachToParent true, parent must not be null. Attaching precedes bind, so a bind
      // failure leaves the root in parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
