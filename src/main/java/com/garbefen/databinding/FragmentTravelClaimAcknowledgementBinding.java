/*
 * Binds the fragment_travel_claim_acknowledgement layout. Its CardView root holds an agree button,
 * three health_acord rows each made of a LinearLayout, a CheckBox and a text view, a
 * ConstraintLayout with id shield_image_holder, and a framework TextView. inflate produces the
 * root and passes it to bind, which looks up all twelve children in declaration order and builds
 * the binding only when each is found. The first absent id is reported by resource name in the
 * thrown exception.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTravelClaimAcknowledgementBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the app's Button class from utils.views, imported in place of android.widget.Button;
   * the layout must use that class for the cast in bind to succeed.
   */
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout healthAcord1;

  /**
   * CheckBox and TextView here also resolve to the utils.views classes because of the imports at
   * the top, not to the android.widget ones.
   */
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

  @NonNull
  public final ConstraintLayout shieldImageHolder;

  /**
   * Written fully qualified because the simple name TextView already refers to the imported
   * utils.views class; this one is the framework TextView.
   */
  @NonNull
  public final android.widget.TextView textView3;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * parameters share a type, so swapping two of them would still compile but store views in the
   * wrong fields.
   */
  private FragmentTravelClaimAcknowledgementBinding(@NonNull CardView rootView,
      @NonNull Button agreeBtn, @NonNull LinearLayout healthAcord1,
      @NonNull CheckBox healthAcord1Chk, @NonNull TextView healthAcord1Txt,
      @NonNull LinearLayout healthAcord2, @NonNull CheckBox healthAcord2Chk,
      @NonNull TextView healthAcord2Txt, @NonNull LinearLayout healthAcord3,
      @NonNull CheckBox healthAcord3Chk, @NonNull TextView healthAcord3Txt,
      @NonNull ConstraintLayout shieldImageHolder, @NonNull android.widget.TextView textView3) {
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
    this.shieldImageHolder = shieldImageHolder;
    this.textView3 = textView3;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelClaimAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelClaimAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the CardView itself rather than parent.
    // parent must be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_travel_claim_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. For example, if health_acord2_chk is
   * missing, then the three health_acord1 views and health_acord2 were found, and the exception
   * names health_acord2_chk even if later ids are missing too.
   */
  @NonNull
  public static FragmentTravelClaimAcknowledgementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agree_btn;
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

      id = R.id.shield_image_holder;
      ConstraintLayout shieldImageHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shieldImageHolder == null) {
        break missingId;
      }

      id = R.id.textView3;
      // This lookup casts to android.widget.TextView, unlike the three health_acord text views,
      // which are cast to the utils.views TextView.
      android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a CardView, even though every
      // child was found.
      return new FragmentTravelClaimAcknowledgementBinding((CardView) rootView, agreeBtn,
          healthAcord1, healthAcord1Chk, healthAcord1Txt, healthAcord2, healthAcord2Chk,
          healthAcord2Txt, healthAcord3, healthAcord3Chk, healthAcord3Txt, shieldImageHolder,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
