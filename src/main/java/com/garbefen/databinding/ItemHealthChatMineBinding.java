/*
 * Turns the item_health_chat_mine layout into a holder with its RelativeLayout root and two custom
 * TextView children. inflate creates the view tree and hands it to bind, which resolves the
 * children by id and fails fast if either is absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ItemHealthChatMineBinding {
  private final RelativeLayout rootView;

  public final TextView messageBody;

  public final TextView messageStatus;

  private ItemHealthChatMineBinding(RelativeLayout rootView,
      TextView messageBody, TextView messageStatus) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.messageStatus = messageStatus;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHealthChatMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHealthChatMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_chat_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHealthChatMineBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, message_body then message_status; if the body is found but the
    // status is not, id is left at R.id.message_status and the exception below names that
    // resource.
    missingId: {
      id = R.id.message_body;
      TextView messageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException rather than the missing-view error.
      return new ItemHealthChatMineBinding((RelativeLayout) rootView, messageBody, messageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
