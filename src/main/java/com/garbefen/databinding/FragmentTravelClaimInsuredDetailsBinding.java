/*
 * Gives typed access to the views of the insured-details layout: six text fields, each paired with
 * its TextInputLayout, for email, event location, first name, last name, phone and service type.
 * The inflate methods create the layout and pass its root to bind. bind resolves all twelve views
 * in a fixed order and constructs the object only when none is missing. Otherwise it throws
 * NullPointerException naming the first absent id, and no binding is returned.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTravelClaimInsuredDetailsBinding {
   /**
    * Root layout, returned unchanged by getRoot and getRootLayout.
    */
   private final LinearLayout rootView;
   /**
    * Fields come in Et and Til pairs. bind finds each pair with two independent lookups from the
    * root and does not check that one contains the other.
    */
   public final EditText emailEt;
   public final TextInputLayout emailTil;
   public final EditText eventLocationEt;
   public final TextInputLayout eventLocationTil;
   public final EditText firstNameEt;
   public final TextInputLayout firstNameTil;
   public final EditText lastNameEt;
   public final TextInputLayout lastNameTil;
   public final EditText phoneEt;
   public final TextInputLayout phoneTil;
   public final EditText serviceTypeEt;
   public final TextInputLayout serviceTypeTil;

   private FragmentTravelClaimInsuredDetailsBinding(LinearLayout rootView,
       EditText emailEt, TextInputLayout emailTil,
       EditText eventLocationEt, TextInputLayout eventLocationTil,
       EditText firstNameEt, TextInputLayout firstNameTil,
       EditText lastNameEt, TextInputLayout lastNameTil,
       EditText phoneEt, TextInputLayout phoneTil,
       EditText serviceTypeEt, TextInputLayout serviceTypeTil) {
      this.rootView = rootView;
      this.emailEt = emailEt;
      this.emailTil = emailTil;
      this.eventLocationEt = eventLocationEt;
      this.eventLocationTil = eventLocationTil;
      this.firstNameEt = firstNameEt;
      this.firstNameTil = firstNameTil;
      this.lastNameEt = lastNameEt;
      this.lastNameTil = lastNameTil;
      this.phoneEt = phoneEt;
      this.phoneTil = phoneTil;
      this.serviceTypeEt = serviceTypeEt;
      this.serviceTypeTil = serviceTypeTil;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Order decides what is reported. If phone_et and email_til are both absent, email_til is found
    * missing first and named in the message. The cast of rootView to LinearLayout at the end
    * throws ClassCastException if the root is another kind of view.
    */
   public static FragmentTravelClaimInsuredDetailsBinding bind(View rootView) {
      // Holds the id of the lookup in progress, which the exception path reads after a break.
      int id;
      // Any missing view leaves this block and ends in the exception below.
      missingId: {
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

        id = R.id.event_location_et;
        EditText eventLocationEt = ViewBindings.findChildViewById(rootView, id);
        if (eventLocationEt == null) {
          break missingId;
        }

        id = R.id.event_location_til;
        TextInputLayout eventLocationTil = ViewBindings.findChildViewById(rootView, id);
        if (eventLocationTil == null) {
          break missingId;
        }

        // first_name_et and the other name ids also appear in the beneficiary layout. The search
        // stays below this rootView, so views of another layout are not picked up.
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

        id = R.id.service_type_et;
        EditText serviceTypeEt = ViewBindings.findChildViewById(rootView, id);
        if (serviceTypeEt == null) {
          break missingId;
        }

        id = R.id.service_type_til;
        TextInputLayout serviceTypeTil = ViewBindings.findChildViewById(rootView, id);
        if (serviceTypeTil == null) {
          break missingId;
        }

        return new FragmentTravelClaimInsuredDetailsBinding((LinearLayout) rootView, emailEt,
            emailTil, eventLocationEt, eventLocationTil, firstNameEt, firstNameTil, lastNameEt,
            lastNameTil, phoneEt, phoneTil, serviceTypeEt, serviceTypeTil);
      }
      // getResourceName puts the id's resource name in the message instead of its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTravelClaimInsuredDetailsBinding inflate(
        LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    public static FragmentTravelClaimInsuredDetailsBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root itself. A given parent still
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.fragment_travel_claim_insured_details, parent, false);
      // A true flag with a null parent throws NullPointerException at addView. The root is
      // attached before bind, so it stays in parent if bind throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
