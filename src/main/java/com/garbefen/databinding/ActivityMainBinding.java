/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields. inflate creates
 * the layout and calls bind, which looks up each child by id in turn. bind also wraps the
 * bottom_bar view in its own BottomBarBinding and passes everything to the private constructor.
 * The main layout is not looked up: it is the root itself, so the private root and mainLayout hold
 * the same DrawerLayout. A missing view stops bind with an exception that names its id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed publicly as mainLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the bottom_bar view; its child views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ImageView contactBtn;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The root DrawerLayout again, under a public name, so callers can use drawer methods without
   * calling getRoot.
   */
  @NonNull
  public final DrawerLayout mainLayout;

  @NonNull
  public final ImageView mapBtn;

  @NonNull
  public final RelativeLayout promoPopupBg;

  @NonNull
  public final Button promoPopupCancelBtn;

  @NonNull
  public final Button promoPopupCarryOnBtn;

  @NonNull
  public final AppCompatImageView promoPopupCloseBtn;

  @NonNull
  public final TextView promoPopupTextView;

  @NonNull
  public final RelativeLayout slidingLayout;

  @NonNull
  public final ImageView toggleLeftDrawerBtn;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomBarBinding bottomBar,
      @NonNull ImageView contactBtn, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout mainLayout, @NonNull ImageView mapBtn,
      @NonNull RelativeLayout promoPopupBg, @NonNull Button promoPopupCancelBtn,
      @NonNull Button promoPopupCarryOnBtn, @NonNull AppCompatImageView promoPopupCloseBtn,
      @NonNull TextView promoPopupTextView, @NonNull RelativeLayout slidingLayout,
      @NonNull ImageView toggleLeftDrawerBtn) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contactBtn = contactBtn;
    this.contentFrame = contentFrame;
    this.mainLayout = mainLayout;
    this.mapBtn = mapBtn;
    this.promoPopupBg = promoPopupBg;
    this.promoPopupCancelBtn = promoPopupCancelBtn;
    this.promoPopupCarryOnBtn = promoPopupCarryOnBtn;
    this.promoPopupCloseBtn = promoPopupCloseBtn;
    this.promoPopupTextView = promoPopupTextView;
    this.slidingLayout = slidingLayout;
    this.toggleLeftDrawerBtn = toggleLeftDrawerBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; attaching is done below if asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id in place for
      // the message below.
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs as soon as the bottom bar is found, before the remaining lookups; if this call
      // throws, contact_btn and the views after it are never checked.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.contact_btn;
      ImageView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup and no id change here, so this entry can never be reported as missing; a root
      // that is not a DrawerLayout throws ClassCastException instead.
      DrawerLayout mainLayout = (DrawerLayout) rootView;

      id = R.id.map_btn;
      ImageView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.promo_popup_bg;
      RelativeLayout promoPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (promoPopupBg == null) {
        break missingId;
      }

      id = R.id.promo_popup_cancel_btn;
      Button promoPopupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoPopupCancelBtn == null) {
        break missingId;
      }

      id = R.id.promo_popup_carry_on_btn;
      Button promoPopupCarryOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoPopupCarryOnBtn == null) {
        break missingId;
      }

      id = R.id.promo_popup_close_btn;
      AppCompatImageView promoPopupCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoPopupCloseBtn == null) {
        break missingId;
      }

      id = R.id.promo_popup_text_view;
      TextView promoPopupTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoPopupTextView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      RelativeLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.toggle_left_drawer_btn;
      ImageView toggleLeftDrawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleLeftDrawerBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, once as the
      // private root and once as mainLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_bottomBar, contactBtn,
          contentFrame, mainLayout, mapBtn, promoPopupBg, promoPopupCancelBtn, promoPopupCarryOnBtn,
          promoPopupCloseBtn, promoPopupTextView, slidingLayout, toggleLeftDrawerBtn);
    }
    // getResourceName maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
