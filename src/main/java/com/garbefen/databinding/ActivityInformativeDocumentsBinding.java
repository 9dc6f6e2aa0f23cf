/*
 * Wraps the activity_informative_documents layout, whose root RelativeLayout is the only view it
 * exposes. inflate builds the tree detached, adds it to the parent only on request, and passes it
 * to bind, which checks the root for null and casts it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;

public final class ActivityInformativeDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityInformativeDocumentsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformativeDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformativeDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_informative_documents, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformativeDocumentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException; no child ids are
    // looked up for this layout.
    return new ActivityInformativeDocumentsBinding((RelativeLayout) rootView);
  }
}
