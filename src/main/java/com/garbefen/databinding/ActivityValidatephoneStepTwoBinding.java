/*
 * Binds the nine views of the activity_validatephone_step_two layout: a RelativeLayout root
 * holding a code entry field and its input layout, header and subtitle texts, a toolbar with its
 * title, and two buttons. Both inflate overloads end in bind. bind fetches each child by id in a
 * fixed order and builds the binding only when every one exists; the first absent view stops the
 * search and is reported by its resource name.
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
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityValidatephoneStepTwoBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app's own EditText from utils.views, while the two buttons below use the platform
   * android.widget.Button; the layout's views must match these classes for bind's casts to
   * succeed.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CustomTextInputLayout codeTil;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button validateBtn;

  private ActivityValidatephoneStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText codeEt, @NonNull CustomTextInputLayout codeTil,
      @NonNull LinearLayout contentLL, @NonNull TextView header, @NonNull Button resendBtn,
      @NonNull TextView subtitle, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull Button validateBtn) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTil = codeTil;
    this.contentLL = contentLL;
    this.header = header;
    this.resendBtn = resendBtn;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.validateBtn = validateBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidatephoneStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidatephoneStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects; a
    // non-null parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_validatephone_step_two, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidatephoneStepTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order; a break at any step skips the constructor and falls through to
    // the error path with id set to the absent view, so later views are never searched.
    missingId: {
      id = R.id.code_et;
      // findChildViewById searches below rootView, never rootView itself, and returns the first
      // match it meets.
      EditText codeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_til;
      CustomTextInputLayout codeTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeTil == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      Button resendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.validate_btn;
      Button validateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      return new ActivityValidatephoneStepTwoBinding((RelativeLayout) rootView, codeEt, codeTil,
          contentLL, header, resendBtn, subtitle, toolbar, toolbarTitle, validateBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
