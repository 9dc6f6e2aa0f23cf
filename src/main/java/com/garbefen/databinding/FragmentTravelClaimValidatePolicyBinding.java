/*
 * Gives typed access to the six views of the validate-policy layout: a policy-number field and a
 * cnp field, each with its TextInputLayout, plus an event-date label and date picker. Inflating
 * hands the root to bind. bind builds the object only when all six views exist and otherwise
 * throws NullPointerException naming the missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.TextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTravelClaimValidatePolicyBinding {
   private final LinearLayout rootView;
   public final EditText cnpInsuredEt;
   public final TextInputLayout cnpInsuredTil;
   /**
    * eventDateLabel and eventDatePicker use the com.garbefen.utils.views classes. A view not of
    * those classes under these ids makes bind throw ClassCastException.
    */
   public final TextView eventDateLabel;
   public final DatePicker eventDatePicker;
   public final EditText policyNoEt;
   public final TextInputLayout policyNoTil;

   private FragmentTravelClaimValidatePolicyBinding(LinearLayout rootView,
       EditText cnpInsuredEt, TextInputLayout cnpInsuredTil,
       TextView eventDateLabel, DatePicker eventDatePicker,
       EditText policyNoEt, TextInputLayout policyNoTil) {
      this.rootView = rootView;
      this.cnpInsuredEt = cnpInsuredEt;
      this.cnpInsuredTil = cnpInsuredTil;
      this.eventDateLabel = eventDateLabel;
      this.eventDatePicker = eventDatePicker;
      this.policyNoEt = policyNoEt;
      this.policyNoTil = policyNoTil;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Lookups go cnp_insured_et, cnp_insured_til, event_date_label, event_date_picker,
    * policy_no_et, policy_no_til. The first missing one stops the search and is reported. A root
    * that is not a LinearLayout fails at the final cast.
    */
   public static FragmentTravelClaimValidatePolicyBinding bind(View rootView) {
      int id;
      // Any missing view leaves this block and ends in the exception below.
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

        id = R.id.event_date_label;
        TextView eventDateLabel = ViewBindings.findChildViewById(rootView, id);
        if (eventDateLabel == null) {
          break missingId;
        }

        id = R.id.event_date_picker;
        DatePicker eventDatePicker = ViewBindings.findChildViewById(rootView, id);
        if (eventDatePicker == null) {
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

        return new FragmentTravelClaimValidatePolicyBinding((LinearLayout) rootView, cnpInsuredEt,
            cnpInsuredTil, eventDateLabel, eventDatePicker, policyNoEt, policyNoTil);
      }
      // Uses the id set before the failed lookup, so the name matches the view not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTravelClaimValidatePolicyBinding inflate(
        LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout parameters are applied.
        return inflate(inflater, null, false);
    }

    public static FragmentTravelClaimValidatePolicyBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root for bind. parent, when
        // given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_travel_claim_validate_policy, parent, false);
      // A null parent with attachToParent true throws NullPointerException at addView. The root is
      // attached before bind, so it remains in parent if bind throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
