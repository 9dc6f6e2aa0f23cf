/*
 * Binds R.layout.activity_pilon_details, whose root is a FrameLayout holding one required floating
 * action button with the ID call_btn. The inflate methods produce the root and pass it to bind.
 * bind either finds the button and builds the binding, or throws a NullPointerException carrying
 * the button's resource name.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityPilonDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton callBtn;

  private ActivityPilonDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton callBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned instead of the parent because attachToRoot is false. The
    // optional addView below therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pilon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilonDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup means one possible failure, so the exception always names R.id.call_btn.
    missingId: {
      id = R.id.call_btn;
      FloatingActionButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // Unlike the two pilon screens, this root is cast to FrameLayout, so passing a
      // RelativeLayout root here fails with a ClassCastException.
      return new ActivityPilonDetailsBinding((FrameLayout) rootView, callBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
