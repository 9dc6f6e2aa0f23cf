/*
 * Binds the first forgot-password screen. Its RelativeLayout root holds a content LinearLayout, an
 * included phone input layout, a reset button and a toolbar. inflate creates the layout and calls
 * bind. bind finds each id in order, and for the phone layout it wraps the found view in its own
 * PhoneInputLayoutBinding before going on. A missing id ends the lookups with a
 * NullPointerException naming that id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotpassStepOneBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLL;

  /**
   * A nested binding rather than a view. Callers reach the phone input's views through its fields,
   * and its root is the view found under forgot_stepone_phone_layout.
   */
  public final PhoneInputLayoutBinding forgotSteponePhoneLayout;

  public final Button resetBtn;

  public final Toolbar toolbar;

  private ActivityForgotpassStepOneBinding(RelativeLayout rootView, LinearLayout contentLL,
      PhoneInputLayoutBinding forgotSteponePhoneLayout, Button resetBtn, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.forgotSteponePhoneLayout = forgotSteponePhoneLayout;
    this.resetBtn = resetBtn;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotpassStepOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgotpassStepOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgotpass_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotpassStepOneBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.forgot_stepone_phone_layout;
      // Kept as a plain View because it is handed to the nested binding's bind rather than stored
      // directly.
      View forgotSteponePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotSteponePhoneLayout == null) {
        break missingId;
      }
      // Runs before reset_btn and toolbar are looked up. Any exception thrown by the nested bind
      // surfaces before those ids are checked.
      PhoneInputLayoutBinding binding_forgotSteponePhoneLayout = PhoneInputLayoutBinding.bind(forgotSteponePhoneLayout);

      id = R.id.reset_btn;
      Button resetBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup and the nested bind have
      // succeeded.
      return new ActivityForgotpassStepOneBinding((RelativeLayout) rootView, contentLL,
          binding_forgotSteponePhoneLayout, resetBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
