/*
 * Inflates the fragment_vp_image layout, or wraps one already inflated, and exposes its
 * FrameLayout root plus one ImageView child. Both inflate overloads lead into bind, which looks
 * the child up by id and builds the holder, so callers get either a complete binding or an
 * exception.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVpImageBinding {
  private final FrameLayout rootView;

  public final ImageView iv;

  private FragmentVpImageBinding(FrameLayout rootView, ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVpImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVpImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always left false here and done by addView below, so the parent only supplies
    // layout params during inflation; passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_vp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVpImageBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new FragmentVpImageBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
