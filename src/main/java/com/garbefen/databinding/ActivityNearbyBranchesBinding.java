/*
 * Binds the activity_nearby_branches layout, which has no looked-up children: only its
 * LinearLayout root is exposed. bind checks for null, casts the root and stores it twice.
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

public final class ActivityNearbyBranchesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Public alias of the root under the layout's own id; bind passes the same cast view for both
   * fields.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityNearbyBranchesBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNearbyBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBranchesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check is what turns a null argument
    // into an exception with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout rootView2 = (LinearLayout) rootView;

    return new ActivityNearbyBranchesBinding((LinearLayout) rootView, rootView2);
  }
}
