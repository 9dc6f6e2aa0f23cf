/*
 * Wraps the activity_info_article_list layout, whose FrameLayout root has no id-bound children, so
 * the binding carries only that root. bind needs no lookups; it just checks and casts the view it
 * is given.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

public final class ActivityInfoArticleListBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityInfoArticleListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachment is false here; any attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.activity_info_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoArticleListBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only place a null root is rejected; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    return new ActivityInfoArticleListBinding((FrameLayout) rootView);
  }
}
