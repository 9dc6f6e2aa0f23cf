/*
 * Binds an acknowledgement layout rooted in a CardView. The layout has three repeated groups, each
 * a LinearLayout with a CheckBox and a TextView, plus an agree button and a plain platform
 * TextView. inflate builds the tree from R.layout.fragment_life_claim_acknowledgement_1 and passes
 * it to bind. bind finds all eleven child views by id and only then creates the binding. Each
 * group and each of its parts is a field of its own, so callers can act on a whole row or on its
 * checkbox or text alone. If any view is missing, bind throws and names it.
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

public final class FragmentLifeClaimAcknowledgement1Binding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other bindings; bind casts to
   * CardView, so the layout's root element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button agreeBtn;

  /**
   * This is the group container. healthAcord1Chk and healthAcord1Txt are found by their own ids
   * under the root, so the code does not enforce that they sit inside it; the same holds for
   * groups 2 and 3.
   */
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
   * Fully qualified because TextView is imported as com.garbefen.utils.views.TextView; this field
   * is the platform android.widget.TextView.
   */
  @NonNull
  public final android.widget.TextView textView3;

  private FragmentLifeClaimAcknowledgement1Binding(@NonNull CardView rootView,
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

  @NonNull
  public static FragmentLifeClaimAcknowledgement1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeClaimAcknowledgement1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root that bind casts; with true the
    // inflater would return the parent. Attaching goes through addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_life_claim_acknowledgement_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeClaimAcknowledgement1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is the agree button, then each group as container, checkbox and text, then
    // textView3. Example: if only health_acord2_chk is missing, five lookups succeed and id holds
    // R.id.health_acord2_chk at the break.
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

      id = R.id.textView3;
      android.widget.TextView textView3 =
          (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentLifeClaimAcknowledgement1Binding((CardView) rootView, agreeBtn,
          healthAcord1, healthAcord1Chk, healthAcord1Txt, healthAcord2, healthAcord2Chk,
          healthAcord2Txt, healthAcord3, healthAcord3Chk, healthAcord3Txt, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
