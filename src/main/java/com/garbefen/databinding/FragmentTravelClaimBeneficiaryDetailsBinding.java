/*
 * Gives typed access to the views of the beneficiary-details layout: three text fields, each with
 * its TextInputLayout, and a radio group with two buttons. The inflate methods create the layout
 * and pass its root to bind. bind resolves nine views in a fixed order and builds the object only
 * if all of them exist. A missing view ends in a NullPointerException naming its resource.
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

public final class FragmentTravelClaimBeneficiaryDetailsBinding {
   /**
    * The same object that getRoot and getRootLayout return. bind requires it to be a LinearLayout.
    */
   private final LinearLayout rootView;
   public final EditText cnpEt;
   public final TextInputLayout cnpTil;
   public final EditText firstNameEt;
   public final TextInputLayout firstNameTil;
   public final EditText lastNameEt;
   public final TextInputLayout lastNameTil;
   /**
    * rg and the two radio buttons are looked up separately from the root, and bind does not check
    * that the buttons sit inside rg.
    */
   public final RadioGroup rg;
   public final RadioButton typeOtherRb;
   public final RadioButton typeOwnerRb;

   private FragmentTravelClaimBeneficiaryDetailsBinding(LinearLayout rootView,
       EditText cnpEt, TextInputLayout cnpTil, EditText firstNameEt,
       TextInputLayout firstNameTil, EditText lastNameEt,
       TextInputLayout lastNameTil, RadioGroup rg,
       RadioButton typeOtherRb, RadioButton typeOwnerRb) {
      this.rootView = rootView;
      this.cnpEt = cnpEt;
      this.cnpTil = cnpTil;
      this.firstNameEt = firstNameEt;
      this.firstNameTil = firstNameTil;
      this.lastNameEt = lastNameEt;
      this.lastNameTil = lastNameTil;
      this.rg = rg;
      this.typeOtherRb = typeOtherRb;
      this.typeOwnerRb = typeOwnerRb;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Lookups run in field order, so if both cnp_et and rg are missing, the exception reports
    * cnp_et. The final cast throws ClassCastException if rootView is not a LinearLayout.
    */
   public static FragmentTravelClaimBeneficiaryDetailsBinding bind(View rootView) {
      int id;
      // Any missing view leaves this block and ends in the exception below.
      missingId: {
        id = R.id.cnp_et;
        // The lookup casts to EditText, so a view of an unrelated class under cnp_et throws
        // ClassCastException at this assignment.
        EditText cnpEt = ViewBindings.findChildViewById(rootView, id);
        if (cnpEt == null) {
          break missingId;
        }

        id = R.id.cnp_til;
        TextInputLayout cnpTil = ViewBindings.findChildViewById(rootView, id);
        if (cnpTil == null) {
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

        id = R.id.rg;
        RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
        if (rg == null) {
          break missingId;
        }

        id = R.id.type_other_rb;
        RadioButton typeOtherRb = ViewBindings.findChildViewById(rootView, id);
        if (typeOtherRb == null) {
          break missingId;
        }

        id = R.id.type_owner_rb;
        RadioButton typeOwnerRb = ViewBindings.findChildViewById(rootView, id);
        if (typeOwnerRb == null) {
          break missingId;
        }

        return new FragmentTravelClaimBeneficiaryDetailsBinding((LinearLayout) rootView, cnpEt,
            cnpTil, firstNameEt, firstNameTil, lastNameEt, lastNameTil, rg, typeOtherRb,
            typeOwnerRb);
      }
      // id still holds the value set before the failed lookup, so the name matches the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTravelClaimBeneficiaryDetailsBinding inflate(
        LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentTravelClaimBeneficiaryDetailsBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root itself is returned. The optional parent only supplies
        // layout parameters here.
        View root = inflater.inflate(R.layout.fragment_travel_claim_beneficiary_details, parent, false);
      // attachToParent true with a null parent makes addView throw NullPointerException. Attaching
      // happens before bind, so the root stays in parent if bind throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
