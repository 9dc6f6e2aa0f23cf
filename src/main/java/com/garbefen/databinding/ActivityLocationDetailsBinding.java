/*
 * Binds the activity_location_details layout, whose FrameLayout root is its only view. bind checks
 * the root for null and casts it. The same object fills both fields, so getRoot and the public
 * rootView field return one FrameLayout.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;

public final class ActivityLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Same object as rootLayout; this public rootView refers to the layout root itself, not to a
   * child view.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityLocationDetailsBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, before any binding is
    // built.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ActivityLocationDetailsBinding((FrameLayout) rootView, rootView_);
  }
}
