/*
 * Connects HealthClaimChatActivity's toolbar, message list, send button and text field to its
 * fields, and forwards send-button taps to onClick along with the tapped view. unbind nulls those
 * fields and detaches the tap listener. All lookups are required, so the layout must contain each
 * id with a matching view type.
 */
package com.garbefen.claims.flow.health.chat;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;

public class HealthClaimChatActivity_ViewBinding implements Unbinder {
  private HealthClaimChatActivity target;

  /**
   * Held so unbind can remove the listener even after the activity's sendMsgBtn field is nulled.
   */
  private View sendMsgBtnView;

  public HealthClaimChatActivity_ViewBinding(HealthClaimChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthClaimChatActivity_ViewBinding(final HealthClaimChatActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.messages_view, "field 'messagesList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.sendMsgBtn, "field 'sendMsgBtn' and method 'onClick'");
    target.sendMsgBtn = Utils.castView(view, R.id.sendMsgBtn, "field 'sendMsgBtn'", AppCompatImageView.class);
    sendMsgBtnView = view;
    // Debouncing drops repeat taps that arrive in quick succession, so a double tap does not send
    // the same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msgText, "field 'msgText'", EditText.class);
  }

  @Override
  public void unbind() {
    HealthClaimChatActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.messagesList = null;
    target.sendMsgBtn = null;
    target.msgText = null;

    sendMsgBtnView.setOnClickListener(null);
    sendMsgBtnView = null;
  }
}
