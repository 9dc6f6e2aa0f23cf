/*
 * Binds the dialog_agree layout: a LinearLayout root with a scrollable text area, agree and
 * disagree buttons in a bar container, a separator and an image button. bind collects the seven
 * children by id in a fixed order and builds the binding only when all exist; otherwise it throws
 * a NullPointerException naming the first missing id. The text view and buttons are the app's
 * utils.views classes rather than platform widgets, so the casts depend on the layout using them.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAgreeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final ScrollView agreeScroll;

  @NonNull
  public final LinearLayout btnBarContainer;

  @NonNull
  public final TextView dialogTextview;

  @NonNull
  public final Button disagreeBtn;

  /**
   * Typed as the AppCompat image button; a plain platform ImageButton in the layout would fail the
   * cast, since AppCompatImageButton extends ImageButton and not the reverse.
   */
  @NonNull
  public final AppCompatImageButton flingBottomBtn;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View separator;

  private DialogAgreeBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBtn,
      @NonNull ScrollView agreeScroll, @NonNull LinearLayout btnBarContainer,
      @NonNull TextView dialogTextview, @NonNull Button disagreeBtn,
      @NonNull AppCompatImageButton flingBottomBtn, @NonNull View separator) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreeScroll = agreeScroll;
    this.btnBarContainer = btnBarContainer;
    this.dialogTextview = dialogTextview;
    this.disagreeBtn = disagreeBtn;
    this.flingBottomBtn = flingBottomBtn;
    this.separator = separator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the dialog's own root; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if disagree_btn is absent, the first four lookups succeed, the fifth breaks with id
    // set to R.id.disagree_btn, and fling_bottom_btn and separator are never searched.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agree_scroll;
      ScrollView agreeScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (agreeScroll == null) {
        break missingId;
      }

      id = R.id.btn_bar_container;
      LinearLayout btnBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBarContainer == null) {
        break missingId;
      }

      id = R.id.dialog_textview;
      TextView dialogTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTextview == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      Button disagreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.fling_bottom_btn;
      AppCompatImageButton flingBottomBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flingBottomBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is applied, so for this view bind checks only that something with the id is
      // present.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new DialogAgreeBinding((LinearLayout) rootView, agreeBtn, agreeScroll, btnBarContainer,
          dialogTextview, disagreeBtn, flingBottomBtn, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
