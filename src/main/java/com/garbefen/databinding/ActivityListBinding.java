/*
 * Binds the activity_list layout to its two required children, the app's own TextView emptyListTv
 * and the RecyclerView rv. inflate builds the tree detached, adds it to the parent only on
 * request, and calls bind. bind looks up empty_list_tv and then rv, throwing a
 * NullPointerException that names the first one absent. The root must be a RelativeLayout.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The imported TextView is com.garbefen.utils.views.TextView, so this field has that type rather
   * than android.widget.TextView.
   */
  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final RecyclerView rv;

  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyListTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyListTv = emptyListTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.empty_list_tv;
      // emptyListTv is the app's own com.garbefen.utils.views.TextView, so a plain
      // android.widget.TextView with this id throws ClassCastException here.
      TextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after both lookups, so a wrong root type surfaces only
      // when both children exist; otherwise the missing-view exception comes first.
      return new ActivityListBinding((RelativeLayout) rootView, emptyListTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
