/*
 * Binds an error layout whose root is a RelativeLayout holding a message TextView and a call
 * button, both the project's own view classes. inflate creates the tree from
 * R.layout.fragment_invalid_account_data and hands it to bind. bind returns a binding only when
 * both views are found.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentInvalidAccountDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button and TextView here are com.garbefen.utils.views types, so the layout must use those
   * classes for the casts in bind to succeed.
   */
  @NonNull
  public final Button callCallcenterBtn;

  @NonNull
  public final TextView messageTv;

  private FragmentInvalidAccountDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callCallcenterBtn, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.callCallcenterBtn = callCallcenterBtn;
    this.messageTv = messageTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the RelativeLayout root; addView then attaches
    // it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invalid_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidAccountDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_callcenter_btn;
      Button callCallcenterBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callCallcenterBtn == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new FragmentInvalidAccountDataBinding((RelativeLayout) rootView, callCallcenterBtn,
          messageTv);
    }
    // Reached only after a break, with id holding whichever of call_callcenter_btn and message_tv
    // was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
