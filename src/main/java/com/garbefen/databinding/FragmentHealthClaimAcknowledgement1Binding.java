/*
 * Holds typed references to the views of the fragment_health_claim_acknowledgement_1 layout, whose
 * top view is a CardView. Both inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind looks up each required child by id in a fixed order and, only if all
 * eleven are found, passes them to the private constructor. The first id that cannot be found
 * stops the lookup and is reported by name in a NullPointerException, so a caller gets either a
 * fully populated binding or none.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthClaimAcknowledgement1Binding {
  /**
   * The root is kept private and exposed only through getRoot; it is the view passed to bind, cast
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout healthAcord1;

  @NonNull
  public final CheckBox healthAcord1Chk;

  @NonNull
  public final TextView healthAcord1Txt;

  @NonNull
  public final LinearLayout healthAcord2;

  @NonNull
  public final CheckBox healthAcord2Chk;

  @NonNull
  public final TextView healthAcord2Txt;

  @NonNull
  public final LinearLayout healthAcord3;

  @NonNull
  public final CheckBox healthAcord3Chk;

  @NonNull
  public final TextView healthAcord3Txt;

  /**
   * Unlike the other text fields, this one is typed as the platform TextView, so bind casts the
   * found view to android.widget.TextView and users of the field get only the platform API.
   */
  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each public field
   * is set once and is never null afterwards.
   */
  private FragmentHealthClaimAcknowledgement1Binding(@NonNull CardView rootView,
      @NonNull Button agreeBtn, @NonNull LinearLayout healthAcord1,
      @NonNull CheckBox healthAcord1Chk, @NonNull TextView healthAcord1Txt,
      @NonNull LinearLayout healthAcord2, @NonNull CheckBox healthAcord2Chk,
      @NonNull TextView healthAcord2Txt, @NonNull LinearLayout healthAcord3,
      @NonNull CheckBox healthAcord3Chk, @NonNull TextView healthAcord3Txt,
      @NonNull android.widget.TextView textView3) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.healthAcord1 = healthAcord1;
    this.healthAcord1Chk = healthAcord1Chk;
    this.healthAcord1Txt = healthAcord1Txt;
    this.healthAcord2 = healthAcord2;
    this.healthAcord2Chk = healthAcord2Chk;
    this.healthAcord2Txt = healthAcord2Txt;
    this.healthAcord3 = healthAcord3;
    this.healthAcord3Chk = healthAcord3Chk;
    this.healthAcord3Txt = healthAcord3Txt;
    this.textView3 = textView3;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHealthClaimAcknowledgement1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static FragmentHealthClaimAcknowledgement1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent's type, while leaving the attach decision to the addView step below.
    View root = inflater.inflate(R.layout.fragment_health_claim_acknowledgement_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view fails after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; rootView must itself be a CardView, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentHealthClaimAcknowledgement1Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Each break jumps past the return to the exception code, so reaching the return means all
    // eleven lookups found a view. For example, if health_acord2 is absent, the four earlier
    // lookups succeed, id is left at R.id.health_acord2, and no later id is looked up.
    missingId: {
      id = R.id.agree_btn;
      // findChildViewById searches below rootView; a view found with the wrong class makes the
      // cast throw ClassCastException instead of reaching the null check.
      Button agreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.health_acord1;
      LinearLayout healthAcord1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord1 == null) {
        break missingId;
      }

      id = R.id.health_acord1_chk;
      CheckBox healthAcord1Chk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord1Chk == null) {
        break missingId;
      }

      id = R.id.health_acord1_txt;
      TextView healthAcord1Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord1Txt == null) {
        break missingId;
      }

      id = R.id.health_acord2;
      LinearLayout healthAcord2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord2 == null) {
        break missingId;
      }

      id = R.id.health_acord2_chk;
      CheckBox healthAcord2Chk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord2Chk == null) {
        break missingId;
      }

      id = R.id.health_acord2_txt;
      TextView healthAcord2Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord2Txt == null) {
        break missingId;
      }

      id = R.id.health_acord3;
      LinearLayout healthAcord3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord3 == null) {
        break missingId;
      }

      id = R.id.health_acord3_chk;
      CheckBox healthAcord3Chk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord3Chk == null) {
        break missingId;
      }

      id = R.id.health_acord3_txt;
      TextView healthAcord3Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthAcord3Txt == null) {
        break missingId;
      }

      id = R.id.textView3;
      android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentHealthClaimAcknowledgement1Binding((CardView) rootView, agreeBtn,
          healthAcord1, healthAcord1Chk, healthAcord1Txt, healthAcord2, healthAcord2Chk,
          healthAcord2Txt, healthAcord3, healthAcord3Chk, healthAcord3Txt, textView3);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message;
    // it throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
