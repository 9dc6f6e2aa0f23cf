/*
 * Binds the fragment_location_list layout, a FrameLayout root with one RecyclerView, locations_rv.
 * inflate builds the tree and calls bind. bind returns an instance only when locations_rv is found
 * beneath the root; otherwise it throws a NullPointerException naming that view.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocationListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView locationsRv;

  private FragmentLocationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView locationsRv) {
    this.rootView = rootView;
    this.locationsRv = locationsRv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; addView attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it; with a single
    // lookup, that can only be locations_rv.
    int id;
    missingId: {
      id = R.id.locations_rv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentLocationListBinding((FrameLayout) rootView, locationsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
