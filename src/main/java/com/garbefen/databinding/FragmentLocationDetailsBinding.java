/*
 * Binds the fragment_location_details layout: a RelativeLayout root and seven child views, namely
 * two text views, a LinearLayout, two ImageViews, a Toolbar and a toolbar title. inflate builds
 * the tree and passes it to bind. bind looks up each id in order, throws with the first missing
 * one's resource name, and otherwise constructs an instance with every field non-null. addressTv
 * and nameTv use the imported com.garbefen.utils.views.TextView, while toolbarTitle is the
 * platform android.widget.TextView.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances; the fields are public, final and fixed to one inflated tree.
 */
public final class FragmentLocationDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView navigateBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written fully qualified because, in this file, the simple name TextView refers to the imported
   * com.garbefen.utils.views class.
   */
  @NonNull
  public final android.widget.TextView toolbarTitle;

  private FragmentLocationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout bottomBar, @NonNull ImageView callBtn,
      @NonNull TextView nameTv, @NonNull ImageView navigateBtn, @NonNull Toolbar toolbar,
      @NonNull android.widget.TextView toolbarTitle) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomBar = bottomBar;
    this.callBtn = callBtn;
    this.nameTv = nameTv;
    this.navigateBtn = navigateBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachToRoot is false; addView below attaches
    // the root and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // If address_tv and bottom_bar are found but call_btn is not, id is R.id.call_btn when the
    // block is left, and the later views are not searched.
    missingId: {
      id = R.id.address_tv;
      // The cast here requires the imported TextView class, so a plain platform TextView under
      // address_tv throws ClassCastException.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigate_btn;
      ImageView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Cast to android.widget.TextView, so any subclass of the platform class satisfies this
      // lookup.
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class throws ClassCastException.
      return new FragmentLocationDetailsBinding((RelativeLayout) rootView, addressTv, bottomBar,
          callBtn, nameTv, navigateBtn, toolbar, toolbarTitle);
    }
    // Names the missing view by its package:id/entry resource name; in the example above, the name
    // ends in id/call_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
