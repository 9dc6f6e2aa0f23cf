/*
 * Gives typed access to the views of the add-documents layout through fields. Either inflate
 * method builds the layout and passes its root to bind, and a caller may also call bind on a root
 * inflated elsewhere. bind resolves twelve child views in a fixed order and constructs the object
 * only when all of them are present; otherwise it throws. The final fields tie each binding to the
 * one root it was built from.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

public final class FragmentTravelClaimAddDocumentsBinding {
   /**
    * Root of the layout, kept private. getRoot and getRootLayout both return this same object.
    */
   private final LinearLayout rootView;
   /**
    * The twelve view fields form identity, medical and travel groups. Each group holds a button, a
    * label, a list and a separator, in the order bind looks them up.
    */
   public final Button identityBtn;
   public final TextView identityLabel;
   public final RecyclerView identityRv;
   public final View identitySeparator;
   public final Button medicalBtn;
   public final TextView medicalLabel;
   public final RecyclerView medicalRv;
   public final View medicalSeparator;
   public final Button travelBtn;
   public final TextView travelLabel;
   public final RecyclerView travelRv;
   public final View travelSeparator;

   private FragmentTravelClaimAddDocumentsBinding(LinearLayout rootView, Button identityBtn, TextView identityLabel, RecyclerView identityRv, View identitySeparator, Button medicalBtn, TextView medicalLabel, RecyclerView medicalRv, View medicalSeparator, Button travelBtn, TextView travelLabel, RecyclerView travelRv, View travelSeparator) {
      this.rootView = rootView;
      this.identityBtn = identityBtn;
      this.identityLabel = identityLabel;
      this.identityRv = identityRv;
      this.identitySeparator = identitySeparator;
      this.medicalBtn = medicalBtn;
      this.medicalLabel = medicalLabel;
      this.medicalRv = medicalRv;
      this.medicalSeparator = medicalSeparator;
      this.travelBtn = travelBtn;
      this.travelLabel = travelLabel;
      this.travelRv = travelRv;
      this.travelSeparator = travelSeparator;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return this.rootView;
   }

   /**
    * Each lookup searches below rootView, and the order is fixed. If both identity_btn and
    * travel_rv are absent, the message names identity_btn. rootView must be a LinearLayout, or the
    * cast in the return throws ClassCastException even after every view was found.
    */
   public static FragmentTravelClaimAddDocumentsBinding bind(View rootView) {
      // id is written before each lookup, so after a break it holds the id of the view that was
      // not found.
      int id;
      // Any missing view leaves this block and ends in the exception below.
      missingId: {
      Button identityBtn;
      id = R.id.identity_btn;
      // The result is cast to the declared type. A view of an unrelated class under this id throws
      // ClassCastException here instead of yielding null.
      identityBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityBtn == null) {
         break missingId;
      }

      TextView identityLabel;
      id = R.id.identity_label;
      identityLabel = ViewBindings.findChildViewById(rootView, id);
      if (identityLabel == null) {
         break missingId;
      }

      RecyclerView identityRv;
      id = R.id.identity_rv;
      identityRv = ViewBindings.findChildViewById(rootView, id);
      if (identityRv == null) {
         break missingId;
      }

      View identitySeparator;
      id = R.id.identity_separator;
      identitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (identitySeparator == null) {
         break missingId;
      }

      Button medicalBtn;
      id = R.id.medical_btn;
      medicalBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicalBtn == null) {
         break missingId;
      }

      TextView medicalLabel;
      id = R.id.medical_label;
      medicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (medicalLabel == null) {
         break missingId;
      }

      RecyclerView medicalRv;
      id = R.id.medical_rv;
      medicalRv = ViewBindings.findChildViewById(rootView, id);
      if (medicalRv == null) {
         break missingId;
      }

      View medicalSeparator;
      id = R.id.medical_separator;
      medicalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (medicalSeparator == null) {
         break missingId;
      }

      Button travelBtn;
      id = R.id.travel_btn;
      travelBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelBtn == null) {
         break missingId;
      }

      TextView travelLabel;
      id = R.id.travel_label;
      travelLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelLabel == null) {
         break missingId;
      }

      RecyclerView travelRv;
      id = R.id.travel_rv;
      travelRv = ViewBindings.findChildViewById(rootView, id);
      if (travelRv == null) {
         break missingId;
      }

      View travelSeparator;
      id = R.id.travel_separator;
      travelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (travelSeparator == null) {
         break missingId;
      }

      return new FragmentTravelClaimAddDocumentsBinding((LinearLayout) rootView, identityBtn,
          identityLabel, identityRv, identitySeparator, medicalBtn, medicalLabel, medicalRv,
          medicalSeparator, travelBtn, travelLabel, travelRv, travelSeparator);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static FragmentTravelClaimAddDocumentsBinding inflate(LayoutInflater inflater) {
      // With a null parent, the inflater applies none of the layout parameters the root declares.
      return inflate(inflater, null, false);
   }

   public static FragmentTravelClaimAddDocumentsBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches, so the call returns the layout's own root rather than parent. A
      // non-null parent still supplies layout parameters.
      View root = inflater.inflate(R.layout.fragment_travel_claim_add_documents, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException. The root is added before bind runs, so if bind throws, the root
      // stays attached.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }
}
