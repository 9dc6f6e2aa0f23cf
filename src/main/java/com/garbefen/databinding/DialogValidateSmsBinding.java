/*
 * Binds the dialog_validate_sms layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind locates six children by id and passes them, with the RelativeLayout root, to
 * the private constructor. Because only bind creates instances, every field is non-null and fixed.
 * bind throws a NullPointerException naming the first child id it cannot find, and a
 * ClassCastException if a view or the root has the wrong class.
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

public final class DialogValidateSmsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CustomTextInputLayout codeTil;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button validateBtn;

  /**
   * Assigns each view unchanged. resendBtn and validateBtn are both Button, so swapping them in
   * the call from bind would compile and bind the wrong views.
   */
  private DialogValidateSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull EditText codeEt,
      @NonNull CustomTextInputLayout codeTil, @NonNull Button resendBtn,
      @NonNull TextView titleTv, @NonNull Button validateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.codeEt = codeEt;
    this.codeTil = codeTil;
    this.resendBtn = resendBtn;
    this.titleTv = titleTv;
    this.validateBtn = validateBtn;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogValidateSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_validate_sms, parent, false);
    // Attachment happens here rather than inside inflate. This requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateSmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so breaking out leaves the failing
    // id. If resend_btn is absent, the first three lookups succeed and the exception names
    // resend_btn.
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

      id = R.id.resend_btn;
      Button resendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.validate_btn;
      Button validateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogValidateSmsBinding((RelativeLayout) rootView, closeBtn, codeEt, codeTil,
          resendBtn, titleTv, validateBtn);
    }
    // Only a break reaches this line. getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
