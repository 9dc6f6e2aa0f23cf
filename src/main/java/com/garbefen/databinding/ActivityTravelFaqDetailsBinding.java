/*
 * Wraps the activity_travel_faq_details layout, whose only exposed view is its FrameLayout root;
 * bind looks up no children, so the views inside the layout are never checked.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

public final class ActivityTravelFaqDetailsBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTravelFaqDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelFaqDetailsBinding bind(@NonNull View rootView) {
    // The parameter is only annotated non-null, so this check makes a null root fail with a
    // NullPointerException whose message is rootView, instead of being cast and stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ActivityTravelFaqDetailsBinding((FrameLayout) rootView);
  }
}
