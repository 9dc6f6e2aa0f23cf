/*
 * Binds the clinics search layout, whose root is a RelativeLayout, to four typed child view
 * fields. inflate inflates the layout, attaches it only when asked, and passes the root to bind.
 * bind resolves the children in order and throws with the first missing id's resource name if any
 * is absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only way to obtain an instance.
 */
public final class FragmentClinicsSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's EditText, so the view under this id must be of that class.
   */
  @NonNull
  public final EditText actionSearchHint;

  @NonNull
  public final ImageView actionSearchIcon1;

  /**
   * A nested RelativeLayout under the root, looked up by its own id like the other children.
   */
  @NonNull
  public final RelativeLayout searchDummyWrapper;

  @NonNull
  public final TextView searchTextView;

  private FragmentClinicsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actionSearchHint, @NonNull ImageView actionSearchIcon1,
      @NonNull RelativeLayout searchDummyWrapper, @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.actionSearchHint = actionSearchHint;
    this.actionSearchIcon1 = actionSearchIcon1;
    this.searchDummyWrapper = searchDummyWrapper;
    this.searchTextView = searchTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clinics_search, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicsSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.action_search_hint;
      EditText actionSearchHint = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (actionSearchHint == null) {
        break missingId;
      }

      id = R.id.action_search_icon1;
      ImageView actionSearchIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionSearchIcon1 == null) {
        break missingId;
      }

      id = R.id.search_dummy_wrapper;
      RelativeLayout searchDummyWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchDummyWrapper == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      TextView searchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws.
      return new FragmentClinicsSearchBinding((RelativeLayout) rootView, actionSearchHint,
          actionSearchIcon1, searchDummyWrapper, searchTextView);
    }
    // For example, if search_text_view is absent, id still equals R.id.search_text_view, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
