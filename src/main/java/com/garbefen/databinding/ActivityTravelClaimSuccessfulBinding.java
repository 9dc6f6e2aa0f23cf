/*
 * Binds the views of the activity_travel_claim_successful layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id and calls the private constructor only
 * when all six are present; a missing one aborts with an exception naming its id. An instance
 * holds only references and does no further work after construction.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityTravelClaimSuccessfulBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout, so a layout whose top element is of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout shieldImageHolder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's own Button from utils.views, so the layout must use that class for the cast
   * in bind to pass.
   */
  @NonNull
  public final Button yayBtn;

  @NonNull
  public final TextView yayTxt;

  private ActivityTravelClaimSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout container,
      @NonNull ConstraintLayout shieldImageHolder, @NonNull Toolbar toolbar,
      @NonNull Button yayBtn, @NonNull TextView yayTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.shieldImageHolder = shieldImageHolder;
    this.toolbar = toolbar;
    this.yayBtn = yayBtn;
    this.yayTxt = yayTxt;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root rather than the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_travel_claim_successful, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelClaimSuccessfulBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this block with id still naming the view that was not found; reaching the
    // return means all six lookups succeeded, in this fixed order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.shield_image_holder;
      ConstraintLayout shieldImageHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shieldImageHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yay_btn;
      Button yayBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yayBtn == null) {
        break missingId;
      }

      id = R.id.yay_txt;
      TextView yayTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yayTxt == null) {
        break missingId;
      }

      return new ActivityTravelClaimSuccessfulBinding((FrameLayout) rootView, appbar, container,
          shieldImageHolder, toolbar, yayBtn, yayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
