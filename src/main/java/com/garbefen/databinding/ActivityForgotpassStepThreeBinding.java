/*
 * Gives typed access to the views of the activity_forgotpass_step_three layout. Its RelativeLayout
 * root holds two EditText password fields with their CustomTextInputLayout wrappers, two
 * ImageViews, a reset Button, a Toolbar and a content LinearLayout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id and stores it
 * in a final field. An instance exists only once every view has been found; otherwise bind throws
 * before construction. getRoot returns the top view for the caller to place on screen.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;

public final class ActivityForgotpassStepThreeBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind's cast
   * establishes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView eye2;

  @NonNull
  public final EditText password2Et;

  @NonNull
  public final CustomTextInputLayout password2Til;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTil;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotpassStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull ImageView eye, @NonNull ImageView eye2,
      @NonNull EditText password2Et, @NonNull CustomTextInputLayout password2Til,
      @NonNull EditText passwordEt, @NonNull CustomTextInputLayout passwordTil,
      @NonNull Button resetBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.eye = eye;
    this.eye2 = eye2;
    this.password2Et = password2Et;
    this.password2Til = password2Til;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.resetBtn = resetBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpassStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpassStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container type. Passing false
    // makes inflate return the inflated root itself rather than parent, which is the view bind
    // needs. Any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_forgotpass_step_three, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpassStepThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the view that failed.
    // Lookups run in this fixed order and stop at the first miss. Example: if contentLL and eye
    // are found but eye2 is not, the block exits with id equal to R.id.eye2, and the remaining six
    // views are never searched.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.eye2;
      ImageView eye2 = ViewBindings.findChildViewById(rootView, id);
      if (eye2 == null) {
        break missingId;
      }

      id = R.id.password2_et;
      EditText password2Et = ViewBindings.findChildViewById(rootView, id);
      if (password2Et == null) {
        break missingId;
      }

      id = R.id.password2_til;
      CustomTextInputLayout password2Til = ViewBindings.findChildViewById(rootView, id);
      if (password2Til == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      CustomTextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityForgotpassStepThreeBinding((RelativeLayout) rootView, contentLL, eye, eye2,
          password2Et, password2Til, passwordEt, passwordTil, resetBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view, for example one ending in id/eye2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
