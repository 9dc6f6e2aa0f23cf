/*
 * Binds R.layout.activity_pilon_3 the same way: a RelativeLayout root plus the one floating action
 * button found under the ID call_btn. Whether the caller inflates through inflate or supplies a
 * root to bind, the button lookup must succeed or construction stops with a NullPointerException
 * that names the ID.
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

public final class ActivityPilon3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton callBtn;

  private ActivityPilon3Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityPilon3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root itself. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pilon_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilon3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup sets id to R.id.call_btn before searching, so a failed search always reports
    // that ID.
    missingId: {
      id = R.id.call_btn;
      FloatingActionButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with a ClassCastException if the supplied root is any
      // other type.
      return new ActivityPilon3Binding((RelativeLayout) rootView, callBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
