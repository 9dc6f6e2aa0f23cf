/*
 * Holds a list_item_health_claim_image view tree: its FrameLayout root and three child views kept
 * as final fields, so callers reach them without repeated lookups. Either inflate overload builds
 * the tree from the layout resource and passes the root to bind. bind can also wrap a tree
 * inflated elsewhere. It resolves each required child by id and either returns the filled instance
 * or throws.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListItemHealthClaimImageBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView deleteBtnImg;

  /**
   * Typed as the custom TextView from utils.views, so bind casts whatever sits under image_iv to
   * it; a view of another class there throws ClassCastException.
   */
  @NonNull
  public final TextView imageIv;

  private ListItemHealthClaimImageBinding(@NonNull FrameLayout rootView,
      @NonNull Button deleteBtn, @NonNull ImageView deleteBtnImg, @NonNull TextView imageIv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deleteBtnImg = deleteBtnImg;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealthClaimImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealthClaimImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_health_claim_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealthClaimImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order; the first miss breaks out with id still naming it. If
    // delete_btn is found but delete_btn_img is not, image_iv is never looked up and the message
    // names delete_btn_img.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn_img;
      ImageView deleteBtnImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnImg == null) {
        break missingId;
      }

      id = R.id.image_iv;
      TextView imageIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      return new ListItemHealthClaimImageBinding((FrameLayout) rootView, deleteBtn, deleteBtnImg,
          imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
