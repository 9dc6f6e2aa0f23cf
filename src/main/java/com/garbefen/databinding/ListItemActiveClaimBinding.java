/*
 * Builds a holder for the list_item_active_claim layout: a RelativeLayout root with three custom
 * TextViews and one ImageView. inflate produces the tree and passes it to bind. bind resolves each
 * child by id in a fixed order and either returns a complete binding or throws naming the first
 * absent id.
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

public final class ListItemActiveClaimBinding {
  private final RelativeLayout rootView;

  public final TextView dateTv;

  public final ImageView itemIv;

  public final TextView statusTv;

  public final TextView typeTv;

  private ListItemActiveClaimBinding(RelativeLayout rootView, TextView dateTv,
      ImageView itemIv, TextView statusTv, TextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.itemIv = itemIv;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemActiveClaimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemActiveClaimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to addView below; the one-argument overload passes a null
    // parent, so the root's own layout_ attributes have no parent to resolve against.
    View root = inflater.inflate(R.layout.list_item_active_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemActiveClaimBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is date_tv, item_iv, status_tv, type_tv; for example, with date_tv and item_iv
    // present but status_tv missing, id stays at status_tv and type_tv is never looked up.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ListItemActiveClaimBinding((RelativeLayout) rootView, dateTv, itemIv, statusTv,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
