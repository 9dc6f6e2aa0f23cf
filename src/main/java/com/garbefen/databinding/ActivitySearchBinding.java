/*
 * Holds typed references to the scrim, search panel, RecyclerView, SearchView and toolbar of the
 * activity_search layout, so callers never search for these views again. Callers use either
 * inflate overload, which builds the layout and passes its root to bind, or call bind on a root
 * they already have. bind needs all five views present and a FrameLayout root, and a binding it
 * returns has every field set.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View scrim;

  @NonNull
  public final CardView searchPanel;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull View scrim,
      @NonNull CardView searchPanel, @NonNull RecyclerView searchRv,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scrim = scrim;
    this.searchPanel = searchPanel;
    this.searchRv = searchRv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step instead. With attachToParent true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scrim;
      // findChildViewById returns whatever type the local asks for, so a view of another type at
      // this id throws ClassCastException here rather than returning null.
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.search_panel;
      CardView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new ActivitySearchBinding((FrameLayout) rootView, scrim, searchPanel, searchRv,
          searchView, toolbar);
    }
    // Reached only through a break. If both search_rv and toolbar are missing, id holds search_rv,
    // and the message gives its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
