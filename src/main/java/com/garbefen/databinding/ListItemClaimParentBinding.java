/*
 * Wraps the list_item_claim_parent layout, a LinearLayout root with one custom TextView child
 * found by id. inflate builds the tree and hands it to bind, which returns a holder only when that
 * child exists.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemClaimParentBinding {
  private final LinearLayout rootView;

  public final TextView parentNameTv;

  private ListItemClaimParentBinding(LinearLayout rootView,
      TextView parentNameTv) {
    this.rootView = rootView;
    this.parentNameTv = parentNameTv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemClaimParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemClaimParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_claim_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemClaimParentBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With a single required view, the block exits at most once; a layout without parent_name_tv
    // throws naming it.
    missingId: {
      id = R.id.parent_name_tv;
      TextView parentNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parentNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the lookup has already
      // succeeded.
      return new ListItemClaimParentBinding((LinearLayout) rootView, parentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
