/*
 * Binds the claim success screen, whose root is a FrameLayout, to its appbar, content container,
 * toolbar, confirmation button and text. inflate creates the layout and calls bind. bind looks up
 * the five ids in order and builds the instance only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityClaimSuccessfulBinding {
  private final FrameLayout rootView;

  public final AppBarLayout appbar;

  public final FrameLayout container;

  public final Toolbar toolbar;

  /**
   * The cast is to com.garbefen.utils.views.Button rather than the platform Button. A plain
   * platform Button with this id fails the cast in bind.
   */
  public final Button yayBtn;

  public final TextView yayTxt;

  private ActivityClaimSuccessfulBinding(FrameLayout rootView, AppBarLayout appbar,
      FrameLayout container, Toolbar toolbar, Button yayBtn, TextView yayTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
    this.yayBtn = yayBtn;
    this.yayTxt = yayTxt;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimSuccessfulBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimSuccessfulBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_claim_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimSuccessfulBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both yay_btn and yay_txt absent,
      // yay_btn is reported because it is checked first.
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

      // The root is cast to FrameLayout only after all five children are found.
      return new ActivityClaimSuccessfulBinding((FrameLayout) rootView, appbar, container, toolbar,
          yayBtn, yayTxt);
    }
    // id is the failed lookup's id. It is converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
