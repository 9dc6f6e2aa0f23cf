/*
 * Binds the activity_forgotpass_step_two layout. Its RelativeLayout root holds a code EditText
 * inside a CustomTextInputLayout, resend and reset Buttons, a subtitle TextView, a content
 * LinearLayout and a Toolbar. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves all seven children by id and only then constructs the object, so every public
 * field is set and non-null. getRoot returns that root.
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
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;

public final class ActivityForgotpassStepTwoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final CustomTextInputLayout codeTil;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotpassStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText codeEt, @NonNull CustomTextInputLayout codeTil,
      @NonNull LinearLayout contentLL, @NonNull Button resendBtn, @NonNull Button resetBtn,
      @NonNull TextView subtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTil = codeTil;
    this.contentLL = contentLL;
    this.resendBtn = resendBtn;
    this.resetBtn = resetBtn;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpassStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpassStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching LayoutParams. Passing false keeps the return
    // value the new root, so bind receives it, and addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_forgotpass_step_two, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpassStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is codeEt, codeTil, contentLL, resendBtn, resetBtn, subtitle, toolbar. id is
    // updated before each lookup, so a break carries the id of the first absent view. Example: if
    // only subtitle is missing, the first five lookups succeed and id ends as R.id.subtitle.
    missingId: {
      id = R.id.code_et;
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

      id = R.id.resend_btn;
      Button resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      // Reached only when all seven views were found. The root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityForgotpassStepTwoBinding((RelativeLayout) rootView, codeEt, codeTil,
          contentLL, resendBtn, resetBtn, subtitle, toolbar);
    }
    // Converts the failing numeric id to its resource name, so the NullPointerException message
    // identifies the layout entry, for example one ending in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
