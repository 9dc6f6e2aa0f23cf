/*
 * Gives typed access to the toolbar, its title, a content layout and six panel layouts of the
 * activity_insurance_panels layout. Both inflate overloads end in bind: the tree is inflated
 * detached, optionally added to the parent, then bind resolves the nine children in a fixed order.
 * It builds the binding only when all nine are present. A missing child ends the lookup at once
 * with a NullPointerException carrying its resource name, and a root that is not a RelativeLayout
 * fails the cast in bind.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

/**
 * All nine child fields are final and non-null, filled once from bind's lookups and never looked
 * up again.
 */
public final class ActivityInsurancePanelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout panelMyapologies;

  @NonNull
  public final LinearLayout panelMycar;

  @NonNull
  public final LinearLayout panelMyhome;

  @NonNull
  public final LinearLayout panelMylife;

  @NonNull
  public final LinearLayout panelMytravel;

  @NonNull
  public final LinearLayout panelRca;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityInsurancePanelsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull LinearLayout panelMyapologies,
      @NonNull LinearLayout panelMycar, @NonNull LinearLayout panelMyhome,
      @NonNull LinearLayout panelMylife, @NonNull LinearLayout panelMytravel,
      @NonNull LinearLayout panelRca, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.panelMyapologies = panelMyapologies;
    this.panelMycar = panelMycar;
    this.panelMyhome = panelMyhome;
    this.panelMylife = panelMylife;
    this.panelMytravel = panelMytravel;
    this.panelRca = panelRca;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePanelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_insurance_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePanelsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the failed view; if panel_mycar and
    // panel_rca are both absent, panel_mycar is reported because it is checked earlier.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.panel_myapologies;
      LinearLayout panelMyapologies = ViewBindings.findChildViewById(rootView, id);
      if (panelMyapologies == null) {
        break missingId;
      }

      id = R.id.panel_mycar;
      LinearLayout panelMycar = ViewBindings.findChildViewById(rootView, id);
      if (panelMycar == null) {
        break missingId;
      }

      id = R.id.panel_myhome;
      LinearLayout panelMyhome = ViewBindings.findChildViewById(rootView, id);
      if (panelMyhome == null) {
        break missingId;
      }

      id = R.id.panel_mylife;
      LinearLayout panelMylife = ViewBindings.findChildViewById(rootView, id);
      if (panelMylife == null) {
        break missingId;
      }

      id = R.id.panel_mytravel;
      LinearLayout panelMytravel = ViewBindings.findChildViewById(rootView, id);
      if (panelMytravel == null) {
        break missingId;
      }

      id = R.id.panel_rca;
      LinearLayout panelRca = ViewBindings.findChildViewById(rootView, id);
      if (panelRca == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The arguments must follow the constructor's
      // parameter order exactly, because seven of them share the LinearLayout type and a swap
      // would still compile.
      return new ActivityInsurancePanelsBinding((RelativeLayout) rootView, contentLL,
          panelMyapologies, panelMycar, panelMyhome, panelMylife, panelMytravel, panelRca, toolbar,
          toolbarTitle);
    }
    // getResourceName converts the failing id to its full package:type/entry name, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
