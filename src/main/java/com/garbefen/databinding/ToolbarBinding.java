/*
 * Holds a toolbar view tree whose root is itself a Toolbar, plus a title text view found inside
 * it. The inflate overloads build the tree and call bind. bind casts the root, finds the title by
 * id and returns the instance, or throws naming the missing title.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  private final Toolbar rootView;

  /**
   * Points to the same Toolbar object as rootView and getRoot(), because bind fills it from the
   * root rather than from a child lookup.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView title;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // before title is checked.
    final Toolbar mainToolbar = (Toolbar) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Only one child is required, so the missing-view error from this method can only name
      // title.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, mainToolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
