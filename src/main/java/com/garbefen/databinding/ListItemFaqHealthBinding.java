/*
 * Binds the list_item_faq_health layout into a holder with its RelativeLayout root, one ImageView
 * and one custom TextView. inflate creates the tree, and bind resolves the two children by id,
 * throwing on the first one absent, so a returned holder has both views non-null.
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

public final class ListItemFaqHealthBinding {
  private final RelativeLayout rootView;

  public final ImageView iv;

  public final TextView tv;

  private ListItemFaqHealthBinding(RelativeLayout rootView, ImageView iv,
      TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemFaqHealthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFaqHealthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload is allowed here, because attachToParent is then
    // false and addView is skipped.
    View root = inflater.inflate(R.layout.list_item_faq_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFaqHealthBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when the ImageView lookup succeeded; a failure here leaves id at the
      // TextView's id for the message below.
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ListItemFaqHealthBinding((RelativeLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
