/*
 * Binds the activity_new_pilon_2 layout by its FrameLayout root alone; no child views are looked
 * up or exposed. inflate creates the layout and bind only null-checks and casts the root.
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

public final class ActivityNewPilon2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityNewPilon2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPilon2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPilon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_new_pilon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPilon2Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected explicitly here with the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with ClassCastException.
    return new ActivityNewPilon2Binding((FrameLayout) rootView);
  }
}
