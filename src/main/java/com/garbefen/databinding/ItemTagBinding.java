/*
 * Wraps the item_tag layout, whose root is a custom TextView exposed both by getRoot and by the
 * text field, which refer to one object.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public final class ItemTagBinding {
  private final TextView rootView;

  public final TextView text;

  private ItemTagBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTagBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so no lookup by id can miss; only a null root or a root
    // that is not this TextView type can fail.
    TextView text = (TextView) rootView;

    return new ItemTagBinding((TextView) rootView, text);
  }
}
