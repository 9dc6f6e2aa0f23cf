/*
 * Binds the activity_health_claim_successful layout. Its FrameLayout root holds an AppBarLayout, a
 * Toolbar, an inner FrameLayout container, a TextView and a Button of the app's own
 * com.garbefen.utils.views.Button class rather than android.widget.Button. inflate builds the
 * tree, and bind resolves the five children by id, constructing the object only when all are
 * present. getRoot exposes the outer FrameLayout.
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
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHealthClaimSuccessfulBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the Button type from utils.views, so a view of another class under yay_btn fails the
   * cast at lookup.
   */
  @NonNull
  public final Button yayBtn;

  @NonNull
  public final TextView yayTxt;

  private ActivityHealthClaimSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout container, @NonNull Toolbar toolbar,
      @NonNull Button yayBtn, @NonNull TextView yayTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
    this.yayBtn = yayBtn;
    this.yayTxt = yayTxt;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the LayoutParams only. Passing false keeps the returned view the root that
    // bind needs, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_claim_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break reports the first missing view. Example: if appbar,
    // container and toolbar are found but yay_btn is absent, id is R.id.yay_btn and yay_txt is
    // never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yay_btn;
      Button yayBtn = ViewBindings.findChildViewById(rootView, id);
      if (yayBtn == null) {
        break missingId;
      }

      id = R.id.yay_txt;
      TextView yayTxt = ViewBindings.findChildViewById(rootView, id);
      if (yayTxt == null) {
        break missingId;
      }

      // The outer cast requires the root to be a FrameLayout; container is a separate FrameLayout
      // found below it.
      return new ActivityHealthClaimSuccessfulBinding((FrameLayout) rootView, appbar, container,
          toolbar, yayBtn, yayTxt);
    }
    // Throws with the resource name of the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
