/*
 * Gives typed access to the three views of the event-description layout: a comment field, its
 * TextInputLayout and a character-count label. Inflating hands the new root to bind, which builds
 * the object only when all three views exist and otherwise throws.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTravelClaimEventDescriptionBinding {
   private final LinearLayout rootView;
   public final EditText additionalCommentsEt;
   public final TextInputLayout additionalCommentsTil;
   /**
    * Declared as the platform TextView, so the view under char_count_tv must be assignable to
    * android.widget.TextView.
    */
   public final TextView charCountTv;

   private FragmentTravelClaimEventDescriptionBinding(LinearLayout rootView,
       EditText additionalCommentsEt, TextInputLayout additionalCommentsTil,
       TextView charCountTv) {
      this.rootView = rootView;
      this.additionalCommentsEt = additionalCommentsEt;
      this.additionalCommentsTil = additionalCommentsTil;
      this.charCountTv = charCountTv;
   }

   public View getRoot() {
      return getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * The search stops at the first missing view, in the order comment field, its layout, count
    * label, and reports that one. A root that is not a LinearLayout fails at the final cast.
    */
   public static FragmentTravelClaimEventDescriptionBinding bind(View rootView) {
      int id;
      // Any missing view leaves this block and ends in the exception below.
      missingId: {
        id = R.id.additional_comments_et;
        EditText additionalCommentsEt = ViewBindings.findChildViewById(rootView, id);
        if (additionalCommentsEt == null) {
          break missingId;
        }

        id = R.id.additional_comments_til;
        TextInputLayout additionalCommentsTil = ViewBindings.findChildViewById(rootView, id);
        if (additionalCommentsTil == null) {
          break missingId;
        }

        id = R.id.char_count_tv;
        TextView charCountTv = ViewBindings.findChildViewById(rootView, id);
        if (charCountTv == null) {
          break missingId;
        }

        return new FragmentTravelClaimEventDescriptionBinding((LinearLayout) rootView,
            additionalCommentsEt, additionalCommentsTil, charCountTv);
      }
      // The name comes from the id set just before the failed lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTravelClaimEventDescriptionBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTravelClaimEventDescriptionBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the root, not parent, is returned and can be bound.
        View root = inflater.inflate(R.layout.fragment_travel_claim_event_description, parent, false);
      // Requires a non-null parent when attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
