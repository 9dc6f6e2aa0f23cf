/*
 * Binds the activity_mywebview layout, whose root is a RelativeLayout, to a web view, a toolbar
 * with its title, and an overlay with two buttons and two text views. inflate creates the layout
 * and calls bind. bind fetches eight children by id in a fixed order and constructs the binding
 * only when all are present; otherwise it throws with the missing id's resource name. Unlike some
 * other bindings, the text fields here use the platform TextView and AppCompatTextView classes.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

public final class ActivityMywebviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDeleteaccountBtn;

  /**
   * A RelativeLayout child bound separately from the root; the two Button fields are looked up by
   * their own ids, not through this overlay.
   */
  @NonNull
  public final RelativeLayout deleteaccountOverlay;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button reallyDeleteaccountBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * AppCompatTextView rather than plain TextView, so the element with this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The resource id here is camelCase, so its lookup is R.id.webView, unlike the snake_case ids
   * used elsewhere in this class.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, which guarantees every field was found.
   */
  private ActivityMywebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDeleteaccountBtn, @NonNull RelativeLayout deleteaccountOverlay,
      @NonNull TextView messageLabel, @NonNull Button reallyDeleteaccountBtn,
      @NonNull TextView subtitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancelDeleteaccountBtn = cancelDeleteaccountBtn;
    this.deleteaccountOverlay = deleteaccountOverlay;
    this.messageLabel = messageLabel;
    this.reallyDeleteaccountBtn = reallyDeleteaccountBtn;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params; attachToRoot stays false so the root view
    // itself is returned and bound.
    View root = inflater.inflate(R.layout.activity_mywebview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the value left after a break is the one that failed.
      id = R.id.cancel_deleteaccount_btn;
      Button cancelDeleteaccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteaccountBtn == null) {
        break missingId;
      }

      id = R.id.deleteaccount_overlay;
      RelativeLayout deleteaccountOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountOverlay == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.really_deleteaccount_btn;
      Button reallyDeleteaccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (reallyDeleteaccountBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityMywebviewBinding((RelativeLayout) rootView, cancelDeleteaccountBtn,
          deleteaccountOverlay, messageLabel, reallyDeleteaccountBtn, subtitle, toolbar,
          toolbarTitle, webView);
    }
    // getResourceName gives the id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
