/*
 * Binds the views of the dialog_terms layout to typed fields. inflate builds the tree from the
 * layout and passes its root to bind. bind finds six child views by id and gives them, with the
 * root, to the private constructor, so every instance holds all its views non-null. The first id
 * with no matching child ends the lookups and raises a NullPointerException naming that resource.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.InteractiveScrollView;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogTermsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button disagreeBtn;

  @NonNull
  public final InteractiveScrollView sv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns each argument unchanged. The order must match the call in bind, since agreeBtn and
   * disagreeBtn share a type and swapping them would still compile.
   */
  private DialogTermsBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeBtn,
      @NonNull LinearLayout bottomBar, @NonNull Button disagreeBtn,
      @NonNull InteractiveScrollView sv, @NonNull TextView termsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomBar = bottomBar;
    this.disagreeBtn = disagreeBtn;
    this.sv = sv;
    this.termsTv = termsTv;
    this.titleTv = titleTv;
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
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching. The root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so both cases go through bind the
    // same way. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. If terms_tv is absent, the four ids before it match and the exception names terms_tv.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      Button disagreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.sv;
      InteractiveScrollView sv = (InteractiveScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other root type throws
      // ClassCastException even when all children were found.
      return new DialogTermsBinding((RelativeLayout) rootView, agreeBtn, bottomBar, disagreeBtn, sv,
          termsTv, titleTv);
    }
    // Only a break out of the block above reaches this line. The id it resolves is the last one
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
