/*
 * Binds the dialog_validation layout to typed fields. Unlike the other dialogs, its root is a
 * LinearLayout and its views are AppCompat widgets. inflate builds the view tree and passes the
 * root to bind. bind finds six children by id and hands them to the private constructor, so an
 * instance exists only when every view was found. The first absent id stops the lookups and is
 * named in a NullPointerException.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class DialogValidationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton callInfolineBtn;

  /**
   * The view with close_btn must be an AppCompatTextView or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatEditText pinEt;

  @NonNull
  public final AppCompatButton resendBtn;

  /**
   * Three parameters are AppCompatButton and two are AppCompatTextView. Their order must follow
   * the call in bind, because a swap between same-typed arguments compiles and binds the wrong
   * view.
   */
  private DialogValidationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callInfolineBtn, @NonNull AppCompatTextView closeBtn,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatEditText pinEt, @NonNull AppCompatButton resendBtn) {
    this.rootView = rootView;
    this.callInfolineBtn = callInfolineBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.messageTv = messageTv;
    this.pinEt = pinEt;
    this.resendBtn = resendBtn;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for the root's layout params here. Attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.dialog_validation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent. If pin_et
    // is absent, the first four lookups succeed and the exception names pin_et.
    missingId: {
      id = R.id.call_infoline_btn;
      AppCompatButton callInfolineBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callInfolineBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatTextView closeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.pin_et;
      AppCompatEditText pinEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      AppCompatButton resendBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other class throws ClassCastException.
      return new DialogValidationBinding((LinearLayout) rootView, callInfolineBtn, closeBtn,
          confirmBtn, messageTv, pinEt, resendBtn);
    }
    // Only reached through a break. It turns the stored id into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
