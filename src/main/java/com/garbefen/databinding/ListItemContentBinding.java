/*
 * Binds the list_item_content layout, a RelativeLayout root holding an ImageView and a custom
 * TextView, each found by id. Both inflate forms end in bind, and the private constructor sets the
 * public final fields once, so callers cannot build a holder with missing views.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemContentBinding {
  private final RelativeLayout rootView;

  public final ImageView iv;

  public final TextView tv;

  private ListItemContentBinding(RelativeLayout rootView, ImageView iv,
      TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContentBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The ImageView id is looked up before the TextView id, so when both are absent the exception
    // names the ImageView's id.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ListItemContentBinding((RelativeLayout) rootView, iv, tv);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
