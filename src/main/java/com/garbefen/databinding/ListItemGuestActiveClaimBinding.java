/*
 * Builds a holder for the list_item_guest_active_claim layout: a RelativeLayout root with three
 * custom TextViews, an ImageView and a separator kept as a plain View. inflate produces the tree
 * and passes it to bind. bind resolves five children by id in a fixed order and either returns a
 * complete holder or throws naming the first absent id.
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

public final class ListItemGuestActiveClaimBinding {
  private final RelativeLayout rootView;

  public final TextView dateTv;

  public final ImageView itemIv;

  /**
   * Typed as View, so any view class in the layout with this id satisfies the binding.
   */
  public final View separator;

  public final TextView statusTv;

  public final TextView typeTv;

  private ListItemGuestActiveClaimBinding(RelativeLayout rootView,
      TextView dateTv, ImageView itemIv, View separator,
      TextView statusTv, TextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.itemIv = itemIv;
    this.separator = separator;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemGuestActiveClaimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemGuestActiveClaimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_guest_active_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemGuestActiveClaimBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is date_tv, item_iv, separator, status_tv, type_tv; a layout missing both
    // separator and type_tv reports separator, because the block is left at the first failure.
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

      id = R.id.separator;
      // No cast is applied here, unlike the other lookups, so this one can fail only by returning
      // null.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      return new ListItemGuestActiveClaimBinding((RelativeLayout) rootView, dateTv, itemIv,
          separator, statusTv, typeTv);
    }
    // The integer id is turned into its full resource name, so the NullPointerException message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
