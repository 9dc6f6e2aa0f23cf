/*
 * Binds the claim panels screen, whose root is a RelativeLayout, to typed fields. These cover a
 * content LinearLayout, five panel LinearLayouts, a toolbar and its title TextView. inflate
 * creates the layout and hands it to bind. bind looks up the eight ids in a fixed order and fails
 * on the first one not found. It builds the instance only when all eight are present.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityClaimPanelsBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class. A root of any other class
   * makes bind throw ClassCastException after all the child lookups.
   */
  private final RelativeLayout rootView;

  public final LinearLayout contentLL;

  public final LinearLayout panelAssessment;

  public final LinearLayout panelHealth;

  public final LinearLayout panelLife;

  public final LinearLayout panelRca;

  public final LinearLayout panelTravel;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private ActivityClaimPanelsBinding(RelativeLayout rootView, LinearLayout contentLL,
      LinearLayout panelAssessment, LinearLayout panelHealth, LinearLayout panelLife,
      LinearLayout panelRca, LinearLayout panelTravel, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.panelAssessment = panelAssessment;
    this.panelHealth = panelHealth;
    this.panelLife = panelLife;
    this.panelRca = panelRca;
    this.panelTravel = panelTravel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimPanelsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimPanelsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive the root's layout params. When attachToParent is false,
    // the caller owns attaching getRoot().
    View root = inflater.inflate(R.layout.activity_claim_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimPanelsBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in field order. A layout lacking contentLL therefore fails here,
      // before any panel is looked up.
      id = R.id.contentLL;
      LinearLayout contentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      // Each panel is cast to LinearLayout. A panel id placed on another kind of view throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.panel_assessment;
      LinearLayout panelAssessment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAssessment == null) {
        break missingId;
      }

      id = R.id.panel_health;
      LinearLayout panelHealth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelHealth == null) {
        break missingId;
      }

      id = R.id.panel_life;
      LinearLayout panelLife = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLife == null) {
        break missingId;
      }

      id = R.id.panel_rca;
      LinearLayout panelRca = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRca == null) {
        break missingId;
      }

      id = R.id.panel_travel;
      LinearLayout panelTravel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTravel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarTitle uses the platform TextView, unlike some other bindings here, so the cast
      // succeeds for any android.widget.TextView subclass.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every public field of the result
      // is non-null.
      return new ActivityClaimPanelsBinding((RelativeLayout) rootView, contentLL,
          panelAssessment, panelHealth, panelLife, panelRca, panelTravel, toolbar, toolbarTitle);
    }
    // id still holds the id whose lookup failed. For example, with only panel_rca absent, the
    // message ends with that resource's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
