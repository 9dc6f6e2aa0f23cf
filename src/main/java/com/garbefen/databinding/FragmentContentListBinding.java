/*
 * Binds the content list layout, rooted in a LinearLayout, to a RecyclerView, a Toolbar and a
 * title TextView. The inflate overloads inflate the layout without attaching, add it to the parent
 * only when asked, and call bind. bind looks up the three ids in order and builds the binding, or
 * throws naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only source of instances.
 */
public final class FragmentContentListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This file imports the framework android.widget.TextView, not the app's own TextView class.
   */
  @NonNull
  public final TextView toolbarTitle;

  private FragmentContentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws unless the layout's root is a LinearLayout.
      return new FragmentContentListBinding((LinearLayout) rootView, contentRv, toolbar,
          toolbarTitle);
    }
    // For example, if toolbar_title is missing, id remains R.id.toolbar_title, and its full
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
