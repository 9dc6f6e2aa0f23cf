/*
 * Holds a list_item_solved_claim view tree: a RelativeLayout root, one image view and three text
 * views as final fields. The inflate overloads build the tree and forward its root to bind. bind
 * resolves the four children by id in field order and constructs the instance only when all are
 * found; the first missing id ends the search with a NullPointerException naming it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemSolvedClaimBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeTv;

  private ListItemSolvedClaimBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView itemIv, @NonNull TextView statusTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.itemIv = itemIv;
    this.statusTv = statusTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSolvedClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSolvedClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_solved_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSolvedClaimBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is date_tv, item_iv, status_tv, type_tv. If only type_tv is absent, three lookups
    // succeed, then the break leaves id as R.id.type_tv and the message names type_tv.
    missingId: {
      id = R.id.date_tv;
      // The cast runs before the null check, so a view of the wrong class under date_tv throws
      // ClassCastException rather than the missing-view error.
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

      return new ListItemSolvedClaimBinding((RelativeLayout) rootView, dateTv, itemIv, statusTv,
          typeTv);
    }
    // Reached only through a break, so id always names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
