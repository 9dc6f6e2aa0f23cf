/*
 * Binds the views of the dialog_set_new_password layout to typed fields. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up eleven child views by id and
 * passes them, with the root, to the private constructor. Only bind creates instances, so each
 * instance holds every view non-null and fixed for its lifetime. When a lookup finds nothing, bind
 * stops at that id and throws a NullPointerException that names its resource. A view of the wrong
 * class throws a ClassCastException at its cast instead.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogSetNewPasswordBinding {
  /**
   * The inflated layout's root. It is private, so callers reach it through getRoot or
   * getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CustomTextInputLayout codeTil;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final CustomTextInputLayout confirmPasswordTil;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTil;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores each view exactly as bind passes it and does no checks of its own. The non-null
   * guarantee therefore depends on bind rejecting any absent view before this call.
   */
  private DialogSetNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull EditText codeEt,
      @NonNull CustomTextInputLayout codeTil, @NonNull EditText confirmPasswordEt,
      @NonNull CustomTextInputLayout confirmPasswordTil, @NonNull EditText passwordEt,
      @NonNull CustomTextInputLayout passwordTil, @NonNull Button resendBtn,
      @NonNull Button resetBtn, @NonNull TextView textTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.codeEt = codeEt;
    this.codeTil = codeTil;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordTil = confirmPasswordTil;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.resendBtn = resendBtn;
    this.resetBtn = resetBtn;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, because attach is always
    // false here. Attaching is done separately below, so the binding is built the same way whether
    // or not the root is attached.
    View root = inflater.inflate(R.layout.dialog_set_new_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. Then parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id holding the id that
    // was not found. For example, if code_til is absent, close_btn and code_et are found, id ends
    // as R.id.code_til, and the exception names that resource.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_til;
      CustomTextInputLayout codeTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeTil == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      EditText confirmPasswordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_til;
      CustomTextInputLayout confirmPasswordTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTil == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      CustomTextInputLayout passwordTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      Button resendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast needs the layout's root to be a
      // RelativeLayout; otherwise it throws ClassCastException.
      return new DialogSetNewPasswordBinding((RelativeLayout) rootView, closeBtn, codeEt, codeTil,
          confirmPasswordEt, confirmPasswordTil, passwordEt, passwordTil, resendBtn, resetBtn,
          textTv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
