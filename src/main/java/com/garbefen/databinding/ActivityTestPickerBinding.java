/*
 * Binds the activity_test_picker layout, whose only required view is a PickerView under the id
 * wheelView, below a RelativeLayout root. Both inflate overloads build the layout and call bind,
 * which throws naming wheelView if it is absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.PickerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTestPickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PickerView wheelView;

  private ActivityTestPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_test_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wheelView;
      PickerView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTestPickerBinding((RelativeLayout) rootView, wheelView);
    }
    // Reachable only when wheelView is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
