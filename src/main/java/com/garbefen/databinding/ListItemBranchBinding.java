/*
 * Binds the list_item_branch layout, a LinearLayout root with two custom TextViews and one
 * ImageView. Every path goes through bind, which searches the views below the root for each id and
 * stores the results in final fields, so a returned holder always has all three views.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemBranchBinding {
  private final LinearLayout rootView;

  public final TextView addressTv;

  public final ImageView iv;

  public final TextView nameTv;

  private ListItemBranchBinding(LinearLayout rootView, TextView addressTv,
      ImageView iv, TextView nameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemBranchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBranchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBranchBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Three required ids are checked in order, address_tv, then iv, then name_tv; the first null
    // result jumps past the constructor call to the error path, carrying that id.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup has succeeded.
      return new ListItemBranchBinding((LinearLayout) rootView, addressTv, iv, nameTv);
    }
    // Resolving the name needs the root's Resources, so the error names the resource rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
