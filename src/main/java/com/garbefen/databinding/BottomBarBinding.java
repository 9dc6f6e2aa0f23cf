/*
 * Binds the bottom_bar layout: a LinearLayout root holding four menu entries as LinearLayouts and
 * three image views. bind looks each child up by id and throws when one is missing, naming it by
 * resource. The root is exposed twice, through getRoot() and as parentButton, and both references
 * point to one object, so changes made through either affect the same view.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class BottomBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout menuClaims;

  @NonNull
  public final LinearLayout menuInfo;

  @NonNull
  public final LinearLayout menuInsurances;

  @NonNull
  public final LinearLayout menuPensions;

  /**
   * Always the same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout parentButton;

  @NonNull
  public final ImageView travelIv;

  private BottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoIv,
      @NonNull ImageView homeIv, @NonNull LinearLayout menuClaims, @NonNull LinearLayout menuInfo,
      @NonNull LinearLayout menuInsurances, @NonNull LinearLayout menuPensions,
      @NonNull LinearLayout parentButton, @NonNull ImageView travelIv) {
    this.rootView = rootView;
    this.autoIv = autoIv;
    this.homeIv = homeIv;
    this.menuClaims = menuClaims;
    this.menuInfo = menuInfo;
    this.menuInsurances = menuInsurances;
    this.menuPensions = menuPensions;
    this.parentButton = parentButton;
    this.travelIv = travelIv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the bar's own root reaches bind; with attachToParent true, the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if menu_info is absent, auto_iv, home_iv and menu_claims are found first, then the
    // break leaves id as R.id.menu_info and the exception names it; menu_insurances and the views
    // after it are never searched.
    missingId: {
      id = R.id.auto_iv;
      ImageView autoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.menu_claims;
      LinearLayout menuClaims = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuClaims == null) {
        break missingId;
      }

      id = R.id.menu_info;
      LinearLayout menuInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.menu_insurances;
      LinearLayout menuInsurances = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuInsurances == null) {
        break missingId;
      }

      id = R.id.menu_pensions;
      LinearLayout menuPensions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPensions == null) {
        break missingId;
      }

      // parentButton is taken straight from rootView, with no lookup and no null check;
      // findChildViewById only searches below the root, so the root could not be found that way.
      // id is not changed here.
      LinearLayout parentButton = (LinearLayout) rootView;

      id = R.id.travel_iv;
      ImageView travelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (travelIv == null) {
        break missingId;
      }

      return new BottomBarBinding((LinearLayout) rootView, autoIv, homeIv, menuClaims, menuInfo,
          menuInsurances, menuPensions, parentButton, travelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
