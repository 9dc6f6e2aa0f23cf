/*
 * Binds the claim section layout, whose root is a CardView, to seven typed child view fields. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and pass the root to bind. bind finds each child id in order and either builds the binding or
 * throws with the name of the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and it does so only after every child has been found.
 */
public final class FragmentClaimSectionBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept as a plain View, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View cardviewCurtain;

  @NonNull
  public final LinearLayout cardviewLl;

  @NonNull
  public final FrameLayout content;

  /**
   * Both buttons and both text views use the app's utils.views classes, which the layout must use
   * for the casts to hold.
   */
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView optionalTv;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView titleTv;

  private FragmentClaimSectionBinding(@NonNull CardView rootView,
      @NonNull View cardviewCurtain, @NonNull LinearLayout cardviewLl,
      @NonNull FrameLayout content, @NonNull Button continueBtn, @NonNull TextView optionalTv,
      @NonNull Button secondaryBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardviewCurtain = cardviewCurtain;
    this.cardviewLl = cardviewLl;
    this.content = content;
    this.continueBtn = continueBtn;
    this.optionalTv = optionalTv;
    this.secondaryBtn = secondaryBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received as its root.
    return rootView;
  }

  @NonNull
  public static FragmentClaimSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root rather than the
    // parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_claim_section, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimSectionBinding bind(@NonNull View rootView) {
    // Records the id being resolved, so that after a break it names the one that was missing.
    int id;
    missingId: {
      id = R.id.cardview_curtain;
      View cardviewCurtain = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCurtain == null) {
        break missingId;
      }

      id = R.id.cardview_ll;
      LinearLayout cardviewLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardviewLl == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.optional_tv;
      TextView optionalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionalTv == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      Button secondaryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's root is a CardView.
      return new FragmentClaimSectionBinding((CardView) rootView, cardviewCurtain, cardviewLl,
          content, continueBtn, optionalTv, secondaryBtn, titleTv);
    }
    // For example, a missing optional_tv leaves id at R.id.optional_tv, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
