/*
 * Binds the item_health_chat_other layout: a RelativeLayout root holding three RoundedImageView
 * children and two custom TextViews. The one-argument inflate delegates to the three-argument one,
 * which inflates and calls bind. bind fills the public final fields once, so a returned holder
 * never has a null view.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHealthChatOtherBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarHealth;

  public final RoundedImageView avatarLife;

  public final RoundedImageView avatarTravel;

  public final TextView messageBody;

  public final TextView messageStatus;

  /**
   * Keeps references only; the views belong to the inflated tree and the holder exposes them as
   * they are.
   */
  private ItemHealthChatOtherBinding(RelativeLayout rootView,
      RoundedImageView avatarHealth, RoundedImageView avatarLife,
      RoundedImageView avatarTravel, TextView messageBody,
      TextView messageStatus) {
    this.rootView = rootView;
    this.avatarHealth = avatarHealth;
    this.avatarLife = avatarLife;
    this.avatarTravel = avatarTravel;
    this.messageBody = messageBody;
    this.messageStatus = messageStatus;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHealthChatOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHealthChatOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout attributes are resolved against it even though the
    // root is not attached yet.
    View root = inflater.inflate(R.layout.item_health_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHealthChatOtherBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // All five ids must resolve, and each failed lookup stops the remaining ones; for example, a
    // layout lacking only avatar_travel throws naming avatar_travel without checking message_body
    // or message_status.
    missingId: {
      id = R.id.avatar_health;
      RoundedImageView avatarHealth = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHealth == null) {
        break missingId;
      }

      id = R.id.avatar_life;
      RoundedImageView avatarLife = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarLife == null) {
        break missingId;
      }

      id = R.id.avatar_travel;
      RoundedImageView avatarTravel = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarTravel == null) {
        break missingId;
      }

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

      return new ItemHealthChatOtherBinding((RelativeLayout) rootView, avatarHealth, avatarLife,
          avatarTravel, messageBody, messageStatus);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
