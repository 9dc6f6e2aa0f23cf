/*
 * Holds a list_item_service view tree: a LinearLayout root with two text views and an image view
 * as final fields. The inflate overloads produce the tree and hand its root to bind. bind looks up
 * each child by id and builds the instance only when all three are present; otherwise it throws
 * and names the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemServiceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  private ListItemServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView iv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is address_tv, iv, name_tv; if address_tv is missing, the two later lookups are
    // skipped and id stays R.id.address_tv for the error below.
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

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after all three children were found.
      return new ListItemServiceBinding((LinearLayout) rootView, addressTv, iv, nameTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which layout entry is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
