/*
 * Binds the force update screen's message text and update button to typed fields. inflate creates
 * the layout and calls bind. bind requires message_tv and then update_btn, returning an instance
 * only if both exist. Otherwise it throws a NullPointerException naming the missing one.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityForceUpdateBinding {
  private final RelativeLayout rootView;

  public final TextView messageTv;

  public final Button updateBtn;

  private ActivityForceUpdateBinding(RelativeLayout rootView, TextView messageTv, Button updateBtn) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.updateBtn = updateBtn;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityForceUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForceUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForceUpdateBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new ActivityForceUpdateBinding((RelativeLayout) rootView, messageTv, updateBtn);
    }
    // If message_tv is missing, update_btn is never looked up, so the message names message_tv
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
