/*
 * Binds the views of the activity_agreements layout to typed final fields: agree and disagree
 * buttons, a scroll view sv, a terms text view, a fling-to-bottom button and a toolbar with a
 * title. Two different TextView classes appear. termsTv uses the app's
 * com.garbefen.utils.views.TextView, imported by simple name, while toolbarTitle uses the platform
 * class by its full name. inflate inflates the layout and passes the root to bind. bind resolves
 * all eight children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.InteractiveScrollView;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAgreementsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final Button disagreeBtn;

  @NonNull
  public final AppCompatImageButton flingBottomBtn;

  /**
   * Typed as the app's InteractiveScrollView, so the layout must use that class for the view with
   * id sv.
   */
  @NonNull
  public final InteractiveScrollView sv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written with its full name because the simple name TextView in this file means the custom
   * class imported for termsTv.
   */
  @NonNull
  public final android.widget.TextView toolbarTitle;

  private ActivityAgreementsBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeBtn,
      @NonNull LinearLayout contentLL, @NonNull Button disagreeBtn,
      @NonNull AppCompatImageButton flingBottomBtn, @NonNull InteractiveScrollView sv,
      @NonNull TextView termsTv, @NonNull Toolbar toolbar,
      @NonNull android.widget.TextView toolbarTitle) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentLL = contentLL;
    this.disagreeBtn = disagreeBtn;
    this.flingBottomBtn = flingBottomBtn;
    this.sv = sv;
    this.termsTv = termsTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand when asked, so bind always works on the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup skips the constructor call and falls through to the exception below,
    // with id set to the failing view.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      Button disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.fling_bottom_btn;
      AppCompatImageButton flingBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flingBottomBtn == null) {
        break missingId;
      }

      id = R.id.sv;
      InteractiveScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // This lookup is typed to the platform TextView, so the toolbar_title view may be any
      // android.widget.TextView.
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a RelativeLayout.
      return new ActivityAgreementsBinding((RelativeLayout) rootView, agreeBtn, contentLL,
          disagreeBtn, flingBottomBtn, sv, termsTv, toolbar, toolbarTitle);
    }
    // getResourceName gives the id's name for the message. It is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
