/*
 * Binds R.layout.activity_pilon_2, whose root is a RelativeLayout with one required child, the
 * floating action button kept in callBtn. Both inflate methods end in bind, which returns a
 * binding only if that button is found. Otherwise bind throws a NullPointerException naming the
 * button's resource ID.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityPilon2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton callBtn;

  private ActivityPilon2Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton callBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated root is what reaches bind. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pilon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only hold R.id.call_btn when the block is left, so the
    // exception message always names that ID.
    missingId: {
      id = R.id.call_btn;
      FloatingActionButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot declares; any other root fails this
      // cast.
      return new ActivityPilon2Binding((RelativeLayout) rootView, callBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
