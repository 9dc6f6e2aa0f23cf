/*
 * Binds the views of the activity_agentcode layout to typed final fields, among them a code field
 * codeEt, its wrapper codeTil and a save button. EditText and CustomTextInputLayout here are the
 * app's own classes from com.garbefen.utils.views, not the platform widgets. inflate inflates the
 * layout and hands its root to bind. bind looks up all six required children by id and throws a
 * NullPointerException naming the first missing id, so a returned binding never has a null field.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityAgentcodeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CustomTextInputLayout codeTil;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBg;

  private ActivityAgentcodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeEt,
      @NonNull CustomTextInputLayout codeTil, @NonNull LinearLayout contentLL,
      @NonNull Button saveBtn, @NonNull Toolbar toolbar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTil = codeTil;
    this.contentLL = contentLL;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.topBg = topBg;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so bind gets the
    // layout root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_agentcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentcodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break reaches the error code after this block, and id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.code_et;
      // The declared type must match the view's class in the layout, because findChildViewById
      // returns it typed to the variable.
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_til;
      CustomTextInputLayout codeTil = ViewBindings.findChildViewById(rootView, id);
      if (codeTil == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAgentcodeBinding((RelativeLayout) rootView, codeEt, codeTil, contentLL,
          saveBtn, toolbar, topBg);
    }
    // Builds the error message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
