/*
 * Binds the fragment_simple_map layout: a LinearLayout root with a FrameLayout child whose id is
 * map. inflate builds the root, and bind confirms that the child exists before constructing the
 * binding, throwing with the child's resource name if it does not.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSimpleMapBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout with id map; it is always present once the binding exists.
   */
  @NonNull
  public final FrameLayout map;

  private FragmentSimpleMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout map) {
    this.rootView = rootView;
    this.map = map;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMapBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.map;
      FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout, even if map
      // was found.
      return new FragmentSimpleMapBinding((LinearLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
