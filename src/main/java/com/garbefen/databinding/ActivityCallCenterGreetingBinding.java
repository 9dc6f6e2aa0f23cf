/*
 * Binds the views of the activity_call_center_greeting layout to typed final fields, among them
 * two buttons, callCenterBtn and carryOnBtn, three text views and a toolbar. inflate inflates the
 * layout and passes the root to bind, and bind can also be called directly on an existing view.
 * bind looks up all seven required children by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * non-null. The root view must be a RelativeLayout, since bind casts it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCallCenterGreetingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callCenterBtn;

  @NonNull
  public final Button carryOnBtn;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCallCenterGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callCenterBtn, @NonNull Button carryOnBtn, @NonNull LinearLayout contentLL,
      @NonNull TextView header, @NonNull TextView messageLabel, @NonNull TextView subtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callCenterBtn = callCenterBtn;
    this.carryOnBtn = carryOnBtn;
    this.contentLL = contentLL;
    this.header = header;
    this.messageLabel = messageLabel;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCenterGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards with addView, so the view handed
    // to bind is the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_call_center_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterGreetingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the view that was not
    // found. Only full success reaches the return.
    missingId: {
      id = R.id.call_center_btn;
      Button callCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCenterBtn == null) {
        break missingId;
      }

      id = R.id.carry_on_btn;
      Button carryOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (carryOnBtn == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new ActivityCallCenterGreetingBinding((RelativeLayout) rootView, callCenterBtn,
          carryOnBtn, contentLL, header, messageLabel, subtitle, toolbar);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
