/*
 * Binds the fragment_searchable_list layout, a LinearLayout root holding a RecyclerView and the
 * app's own EditText. inflate creates the root and passes it to bind, which requires both children
 * and otherwise throws, naming the first absent id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchableListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRv;

  /**
   * This is the utils.views EditText, so the search_et view in this layout must be declared with
   * that class for bind's cast to succeed.
   */
  @NonNull
  public final EditText searchEt;

  private FragmentSearchableListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsRv, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.searchEt = searchEt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand afterwards, and a
    // null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.fragment_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchableListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // items_rv is checked before search_et, so if both are missing the error names items_rv.
      id = R.id.items_rv;
      RecyclerView itemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new FragmentSearchableListBinding((LinearLayout) rootView, itemsRv, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
