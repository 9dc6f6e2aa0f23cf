/*
 * Binds the dialog_tooltip layout. inflate creates the view tree, and bind pulls out three child
 * views by id. bind then stores them, with the RelativeLayout root, in a new instance whose public
 * fields are final and non-null. If a child is absent, bind throws a NullPointerException naming
 * the first id that was not found.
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
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogTooltipBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this. textTv and titleTv share a type, so their argument order must match the
   * call there.
   */
  private DialogTooltipBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull TextView textTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.textTv = textTv;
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
  public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tooltip, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The null passed by the one-argument inflate is harmless only
      // because that call also passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order close_btn, text_tv, title_tv, and a break leaves id at the one
    // that failed. With only title_tv absent, for example, the first two are found and id is
    // R.id.title_tv.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      return new DialogTooltipBinding((RelativeLayout) rootView, closeBtn, textTv, titleTv);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
