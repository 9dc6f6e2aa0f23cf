/*
 * Binds R.layout.activity_pre_welcome, which exposes no child views, so the binding carries only
 * its LinearLayout root. bind performs no child lookups; it checks the root for null and casts it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;

public final class ActivityPreWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPreWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_pre_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreWelcomeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A null root becomes a
    // NullPointerException with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; any other type fails with a ClassCastException.
    return new ActivityPreWelcomeBinding((LinearLayout) rootView);
  }
}
