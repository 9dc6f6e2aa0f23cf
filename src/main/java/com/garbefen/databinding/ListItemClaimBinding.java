/*
 * Binds the list_item_claim layout: a RelativeLayout root with four custom TextViews and an
 * ImageView. The one-argument inflate passes a null parent and false to the three-argument form.
 * That form inflates, adds the root to the parent only when asked, then calls bind to resolve the
 * five children. The holder's fields are final and never change after construction.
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

public final class ListItemClaimBinding {
  private final RelativeLayout rootView;

  public final TextView dateTv;

  public final ImageView itemIv;

  public final TextView nameTv;

  public final TextView statusTv;

  public final TextView typeTv;

  private ListItemClaimBinding(RelativeLayout rootView, TextView dateTv,
      ImageView itemIv, TextView nameTv, TextView statusTv,
      TextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.itemIv = itemIv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemClaimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemClaimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the parent gives layout params during
    // inflation, but the tree is added only when requested; true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemClaimBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Five lookups run in order: date_tv, item_iv, name_tv, status_tv, type_tv; if, say, name_tv
    // is absent, the error names name_tv and the last two ids are not searched.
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

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      return new ListItemClaimBinding((RelativeLayout) rootView, dateTv, itemIv, nameTv, statusTv,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
