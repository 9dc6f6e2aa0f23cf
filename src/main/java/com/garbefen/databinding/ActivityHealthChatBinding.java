/*
 * Holds typed references into the activity_health_chat layout. Its LinearLayout root contains an
 * AppBarLayout, a Toolbar, a ListView of messages, a text field and an AppCompatImageView send
 * control. inflate creates the views and delegates to bind. bind finds each of the five children
 * by id and builds the object only when all exist, so callers can use the fields without null
 * checks. getRoot gives the LinearLayout for placing on screen.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHealthChatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ListView messagesView;

  @NonNull
  public final EditText msgText;

  @NonNull
  public final AppCompatImageView sendMsgBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHealthChatBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ListView messagesView, @NonNull EditText msgText,
      @NonNull AppCompatImageView sendMsgBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.messagesView = messagesView;
    this.msgText = msgText;
    this.sendMsgBtn = sendMsgBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false for attachment makes inflate return the new root, which bind
    // needs, while still giving it LayoutParams for parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_health_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so on a break it holds the first missing child. Example: if
    // appbar and messages_view are found but msgText is absent, the block exits with id =
    // R.id.msgText, and sendMsgBtn and toolbar are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.messages_view;
      ListView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.msgText;
      EditText msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      AppCompatImageView sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's root element is a LinearLayout.
      return new ActivityHealthChatBinding((LinearLayout) rootView, appbar, messagesView, msgText,
          sendMsgBtn, toolbar);
    }
    // The exception text carries the resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
