/*
 * Holds a view_bottom_action_bar view tree: a RelativeLayout root with three image buttons, for
 * next, previous and share. The inflate overloads build the tree and hand the root to bind. bind
 * looks up the three buttons by id in field order and constructs the instance only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ViewBottomActionBarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton shareBtn;

  private ViewBottomActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton nextBtn, @NonNull ImageButton prevBtn, @NonNull ImageButton shareBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without attaching; the addView below
    // does the attaching and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is next_btn, prev_btn, share_btn. If prev_btn is missing, next_btn was found,
    // share_btn is skipped, and id stays R.id.prev_btn.
    missingId: {
      id = R.id.next_btn;
      ImageButton nextBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageButton prevBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ViewBottomActionBarBinding((RelativeLayout) rootView, nextBtn, prevBtn, shareBtn);
    }
    // Reached only after a break, so id holds the missing button's id and the message carries its
    // resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
