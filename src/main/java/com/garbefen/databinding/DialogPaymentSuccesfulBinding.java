/*
 * Binds the dialog_payment_succesful layout, a LinearLayout root whose single required child,
 * username, is exposed as the app's utils.views TextView. Either inflate overload passes the new
 * tree to bind. bind throws a NullPointerException naming username when that view is missing, and
 * otherwise wraps the root and the child.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogPaymentSuccesfulBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView username;

  private DialogPaymentSuccesfulBinding(@NonNull LinearLayout rootView,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_succesful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccesfulBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.username;
      // The cast needs the layout's username view to be the utils.views TextView; a view of
      // another class there throws ClassCastException.
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout is detected only after the
      // child lookup succeeds.
      return new DialogPaymentSuccesfulBinding((LinearLayout) rootView, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
