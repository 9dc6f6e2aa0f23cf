/*
 * Binds the views of the activity_account_short_greeting layout to typed final fields, so callers
 * can use them without repeated lookups. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view they already hold. bind looks up all six
 * required child views by id and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has every field set. The root view must be a RelativeLayout because bind
 * casts it.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountShortGreetingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button carryOnBtn;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAccountShortGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button carryOnBtn,
      @NonNull LinearLayout contentLL, @NonNull TextView header, @NonNull TextView subtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.carryOnBtn = carryOnBtn;
    this.contentLL = contentLL;
    this.header = header;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountShortGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountShortGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_short_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountShortGreetingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded. The code after
    // the block runs only after a break.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.carry_on_btn;
      Button carryOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (carryOnBtn == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAccountShortGreetingBinding((RelativeLayout) rootView, backgroundImage,
          carryOnBtn, contentLL, header, subtitle, toolbar);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
