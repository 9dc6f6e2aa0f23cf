/*
 * Binds the dialog_image layout: a RelativeLayout root with a close ImageButton and a main
 * ImageView. bind finds the button first and then the image. Whichever is missing first stops the
 * lookup and is named in the thrown NullPointerException; only when both exist does the private
 * constructor build the binding.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class DialogImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView mainIv;

  private DialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull ImageView mainIv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.mainIv = mainIv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    // Attaching by hand after an unattached inflate keeps bind working on the layout root; true
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Lookup order decides which id is reported: if both views are absent, the message names
      // close_btn, because the search stops there.
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.main_iv;
      ImageView mainIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainIv == null) {
        break missingId;
      }

      return new DialogImageBinding((RelativeLayout) rootView, closeBtn, mainIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
