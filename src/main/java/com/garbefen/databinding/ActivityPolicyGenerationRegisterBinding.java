/*
 * Binds R.layout.activity_policy_generation_register: a LinearLayout root holding an app bar, a
 * toolbar and three buttons of the app's own Button type. inflate turns the layout into views and
 * hands the root to bind. bind looks up all five children in a fixed order and constructs the
 * binding only when none is missing, so no public field is ever null.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityPolicyGenerationRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The three Button fields use the app's own com.garbefen.utils.views.Button, not
   * android.widget.Button.
   */
  @NonNull
  public final Button deleteDataBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has passed
   * its null check.
   */
  private ActivityPolicyGenerationRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button deleteDataBtn, @NonNull Button loginBtn,
      @NonNull Button registerBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deleteDataBtn = deleteDataBtn;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyGenerationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyGenerationRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_policy_generation_register, parent, false);
    // A true attachToParent requires a non-null parent here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyGenerationRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id just before its lookup. A break then leaves the failing ID there: if
    // the app bar and delete button are found but login_btn is not, the throw names login_btn and
    // the remaining two lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.delete_data_btn;
      // The result is cast to the app's Button on assignment, so a view of another class under
      // this ID fails with a ClassCastException instead of a null.
      Button deleteDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type; any other root fails this
      // cast.
      return new ActivityPolicyGenerationRegisterBinding((LinearLayout) rootView, appbar,
          deleteDataBtn, loginBtn, registerBtn, toolbar);
    }
    // The resource name is looked up only on the failure path, turning the numeric ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
