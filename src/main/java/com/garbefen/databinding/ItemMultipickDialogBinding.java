/*
 * Wraps the item_multipick_dialog layout, whose single root view is a custom CheckBox; there are
 * no child fields, so getRoot is the only access to the view.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbefen.R;
import com.garbefen.utils.views.CheckBox;

public final class ItemMultipickDialogBinding {
  private final CheckBox rootView;

  private ItemMultipickDialogBinding(CheckBox rootView) {
    this.rootView = rootView;
  }

  public CheckBox getRoot() {
    return rootView;
  }

  public static ItemMultipickDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMultipickDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multipick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMultipickDialogBinding bind(View rootView) {
    // A null root throws at once with the message "rootView"; a non-null root of another type
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMultipickDialogBinding((CheckBox) rootView);
  }
}
