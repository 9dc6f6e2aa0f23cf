/*
 * Wraps the item_list_faq_documents layout, whose root is itself a custom TextView, so the
 * holder's root and text1 are the same view object.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public final class ItemListFaqDocumentsBinding {
  private final TextView rootView;

  public final TextView text1;

  private ItemListFaqDocumentsBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemListFaqDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFaqDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_list_faq_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListFaqDocumentsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast once, and a root of another type fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemListFaqDocumentsBinding((TextView) rootView, text1);
  }
}
