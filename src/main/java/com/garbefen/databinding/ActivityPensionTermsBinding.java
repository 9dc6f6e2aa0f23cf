/*
 * Binds the activity_pension_terms layout, a RelativeLayout holding an app bar, toolbar, content
 * text and loading view, to typed fields. inflate creates the layout and passes its root to bind.
 * bind looks up the four children by id in order and builds the binding only when all four are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.LoadingView;
import com.garbefen.utils.views.TextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPensionTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Material AppBarLayout; both it and toolbar are bound as separate fields, each found by its own
   * id.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind after every view was found.
   */
  private ActivityPensionTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView contentTv,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentTv = contentTv;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPensionTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false supplies layout params without adding the view; attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_pension_terms, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing id for the message; with
      // appbar missing, no later lookup runs.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityPensionTermsBinding((RelativeLayout) rootView, appbar, contentTv,
          loadingView, toolbar);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
