/*
 * Binds the acknowledgement screen's two required views, container and toolbar, to typed fields.
 * inflate builds the layout and passes it to bind, and bind checks container first and toolbar
 * second. bind returns an instance only when both are found, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityClaimFormAcknowledgemntBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final Toolbar toolbar;

  private ActivityClaimFormAcknowledgemntBinding(LinearLayout rootView, LinearLayout container,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimFormAcknowledgemntBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimFormAcknowledgemntBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching is done below. This means parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_claim_form_acknowledgemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimFormAcknowledgemntBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityClaimFormAcknowledgemntBinding((LinearLayout) rootView, container,
          toolbar);
    }
    // id is the last id tried, the one whose lookup returned null. If only toolbar is missing,
    // container was already found, so the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
