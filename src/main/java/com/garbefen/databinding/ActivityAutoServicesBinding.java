/*
 * Binds the activity_auto_services layout, which exposes only its root LinearLayout and no child
 * views. inflate inflates the layout and hands the root to bind, which rejects a null root and
 * then casts it to LinearLayout.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

public final class ActivityAutoServicesBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAutoServicesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to the parent only after inflating, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_auto_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoServicesBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAutoServicesBinding((LinearLayout) rootView);
  }
}
