/*
 * Holds a transparent_action_bar view tree: a LinearLayout root with a back image view and a title
 * text view. The inflate overloads build the tree and pass its root to bind. bind finds both
 * children by id and returns the filled instance, or throws naming the first missing one.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class TransparentActionBarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleTv;

  private TransparentActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overload always inflates with no parent and no attaching, so the root gets no
    // container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transparent_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // back_btn is checked before title_tv; when both are absent, only back_btn is named, because
      // the break fires before title_tv is searched.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast here throws ClassCastException otherwise, after
      // both children were found.
      return new TransparentActionBarBinding((LinearLayout) rootView, backBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
