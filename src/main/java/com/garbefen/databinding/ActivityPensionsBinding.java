/*
 * Holds the pension menu screen's views: a LinearLayout root, five LinearLayout buttons, two
 * images and an image container, a floating action button, three text views of the app's own
 * TextView type and a toolbar. inflate reads R.layout.activity_pensions and passes the root to
 * bind. bind must find all thirteen child views by ID before the private constructor runs, so
 * every public field is non-null once a binding exists. A missing view stops construction and
 * raises a NullPointerException naming that view's resource ID.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityPensionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessPensionAccountBtn;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final FrameLayout backgroundIvContainer;

  @NonNull
  public final FloatingActionButton callBtn;

  @NonNull
  public final LinearLayout dataProtectionBtn;

  @NonNull
  public final ImageView dataProtectionImg;

  /**
   * This and the other TextView fields use the app's own com.garbefen.utils.views.TextView
   * type, not android.widget.TextView.
   */
  @NonNull
  public final TextView dataProtectionTv;

  @NonNull
  public final LinearLayout pilon2Btn;

  @NonNull
  public final LinearLayout pilon3Btn;

  @NonNull
  public final TextView policiesTitleTv;

  @NonNull
  public final LinearLayout requestMembershipBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the arguments follow the same order as the fields.
   */
  private ActivityPensionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessPensionAccountBtn, @NonNull ImageView backgroundIv,
      @NonNull FrameLayout backgroundIvContainer, @NonNull FloatingActionButton callBtn,
      @NonNull LinearLayout dataProtectionBtn, @NonNull ImageView dataProtectionImg,
      @NonNull TextView dataProtectionTv, @NonNull LinearLayout pilon2Btn,
      @NonNull LinearLayout pilon3Btn, @NonNull TextView policiesTitleTv,
      @NonNull LinearLayout requestMembershipBtn, @NonNull TextView textView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accessPensionAccountBtn = accessPensionAccountBtn;
    this.backgroundIv = backgroundIv;
    this.backgroundIvContainer = backgroundIvContainer;
    this.callBtn = callBtn;
    this.dataProtectionBtn = dataProtectionBtn;
    this.dataProtectionImg = dataProtectionImg;
    this.dataProtectionTv = dataProtectionTv;
    this.pilon2Btn = pilon2Btn;
    this.pilon3Btn = pilon3Btn;
    this.policiesTitleTv = policiesTitleTv;
    this.requestMembershipBtn = requestMembershipBtn;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPensionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_pensions, parent, false);
    // A true attachToParent with a null parent fails on this call, because only the inflater call
    // tolerates a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labeled block by break skips the constructor call and falls through to the
    // throw, with id still holding the ID of the view that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names. When several views are missing, the
      // exception reports the first one in this order, whatever their positions in the layout. For
      // example, if both background_iv and toolbar are absent, the message names background_iv.
      id = R.id.access_pension_account_btn;
      LinearLayout accessPensionAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessPensionAccountBtn == null) {
        break missingId;
      }

      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.background_iv_container;
      FrameLayout backgroundIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIvContainer == null) {
        break missingId;
      }

      id = R.id.call_btn;
      FloatingActionButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.data_protection_btn;
      LinearLayout dataProtectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectionBtn == null) {
        break missingId;
      }

      id = R.id.data_protection_img;
      ImageView dataProtectionImg = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectionImg == null) {
        break missingId;
      }

      id = R.id.data_protection_tv;
      // The lookup's result is cast to the app's own TextView on assignment. A view with this ID
      // that is some other class fails with a ClassCastException rather than returning null.
      TextView dataProtectionTv = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectionTv == null) {
        break missingId;
      }

      id = R.id.pilon_2_btn;
      LinearLayout pilon2Btn = ViewBindings.findChildViewById(rootView, id);
      if (pilon2Btn == null) {
        break missingId;
      }

      id = R.id.pilon_3_btn;
      LinearLayout pilon3Btn = ViewBindings.findChildViewById(rootView, id);
      if (pilon3Btn == null) {
        break missingId;
      }

      id = R.id.policies_title_tv;
      TextView policiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (policiesTitleTv == null) {
        break missingId;
      }

      id = R.id.request_membership_btn;
      LinearLayout requestMembershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestMembershipBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, because getRoot returns it with
      // that type.
      return new ActivityPensionsBinding((LinearLayout) rootView, accessPensionAccountBtn,
          backgroundIv, backgroundIvContainer, callBtn, dataProtectionBtn, dataProtectionImg,
          dataProtectionTv, pilon2Btn, pilon3Btn, policiesTitleTv, requestMembershipBtn, textView,
          toolbar);
    }
    // getResourceName gives the full resource name in package:type/entry form, which is more
    // readable in the message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
