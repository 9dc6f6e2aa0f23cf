/*
 * Binds the views of the activity_login layout to typed fields, so callers skip repeated id
 * lookups. Both inflate overloads create the layout and hand its root to bind. bind looks up eight
 * child views by id in a fixed order and then builds the binding through the private constructor.
 * If any view is missing, bind throws instead of returning a partial binding, so every public
 * field is non-null once an instance exists.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final CustomTextInputLayout usernameTil;

  /**
   * Private, so bind is the only path to an instance and the null checks in bind cannot be
   * skipped.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView eye,
      @NonNull Button forgotPasswordBtn, @NonNull Button loginBtn, @NonNull EditText passwordEt,
      @NonNull CustomTextInputLayout passwordTil, @NonNull Toolbar toolbar,
      @NonNull EditText usernameEt, @NonNull CustomTextInputLayout usernameTil) {
    this.rootView = rootView;
    this.eye = eye;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
    this.usernameTil = usernameTil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done separately below, so the root view itself
    // is always what gets bound.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one from an activity or an included layout, as
   * long as the views with these ids are found under it.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the failing id; for
      // example, if eye is found but forgot_password_btn is not, the message names
      // forgot_password_btn and the later lookups never run.
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_til;
      CustomTextInputLayout usernameTil = ViewBindings.findChildViewById(rootView, id);
      if (usernameTil == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityLoginBinding((LinearLayout) rootView, eye, forgotPasswordBtn, loginBtn,
          passwordEt, passwordTil, toolbar, usernameEt, usernameTil);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception text is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
