/*
 * Holds a single_selection_dialog_layout view tree: a LinearLayout root with a RecyclerView and a
 * pick button. The inflate overloads build it and pass the root to bind. bind resolves both
 * children by id and either wraps them or throws with the missing resource name. The
 * RecyclerView's adapter and layout manager are not set here.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

import androidx.viewbinding.ViewBindings;

public final class SingleSelectionDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerview;

  /**
   * Typed as the custom Button from utils.views, so the view under pick_btn must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button pickBtn;

  private SingleSelectionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecyclerview, @NonNull Button pickBtn) {
    this.rootView = rootView;
    this.listRecyclerview = listRecyclerview;
    this.pickBtn = pickBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached and the caller must add it; with
    // true it is added to parent right away.
    View root = inflater.inflate(R.layout.single_selection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list_recyclerview;
      RecyclerView listRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerview == null) {
        break missingId;
      }

      id = R.id.pick_btn;
      Button pickBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pickBtn == null) {
        break missingId;
      }

      return new SingleSelectionDialogLayoutBinding((LinearLayout) rootView, listRecyclerview,
          pickBtn);
    }
    // The id is resolved to its resource name only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
