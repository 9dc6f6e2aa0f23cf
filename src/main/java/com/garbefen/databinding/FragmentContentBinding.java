/*
 * Binds the content layout, rooted in a CoordinatorLayout with an app bar and collapsing toolbar,
 * to ten typed child fields. The inflate overloads inflate the layout, attach it to the parent
 * only on request, and hand the root to bind. bind resolves every child id in a fixed order and
 * casts each view to its field type. It throws a NullPointerException naming the first id it
 * cannot find. Both the app's TextView and android.widget.TextView appear here, so the second is
 * written with its full name.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentContentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final ImageView contentIv;

  /**
   * contentTv is the app's utils.views TextView. The layout must declare that class here, or the
   * cast in bind fails.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View toolbarBg;

  /**
   * Written fully qualified because the imported TextView name already refers to the app's class;
   * this field takes the framework TextView.
   */
  @NonNull
  public final android.widget.TextView toolbarHiddenTitle;

  @NonNull
  public final LinearLayout toolbarRect;

  /**
   * Assigns the references without checking them, relying on bind to have excluded nulls.
   */
  private FragmentContentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout contentBox, @NonNull ImageView contentIv,
      @NonNull TextView contentTv, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull View toolbarBg,
      @NonNull android.widget.TextView toolbarHiddenTitle, @NonNull LinearLayout toolbarRect) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentBox = contentBox;
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.ctl = ctl;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarHiddenTitle = toolbarHiddenTitle;
    this.toolbarRect = toolbarRect;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects. Passing the
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_box;
      RelativeLayout contentBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup uses the id resource named progressBar, so the layout must define the id under
      // exactly that name.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_hidden_title;
      // A cast to the framework TextView succeeds for any view that extends it.
      android.widget.TextView toolbarHiddenTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHiddenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_rect;
      LinearLayout toolbarRect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRect == null) {
        break missingId;
      }

      // Casting the root throws unless the layout's root is a CoordinatorLayout.
      return new FragmentContentBinding((CoordinatorLayout) rootView, appbar, contentBox,
          contentIv, contentTv, ctl, progressBar, toolbar, toolbarBg, toolbarHiddenTitle,
          toolbarRect);
    }
    // For example, a missing toolbar_rect, the last lookup, leaves id at R.id.toolbar_rect after
    // all nine earlier views were found. Its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
