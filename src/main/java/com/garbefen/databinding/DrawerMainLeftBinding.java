/*
 * Binds the drawer_main_left layout. The root is a LinearLayout holding a platform Button, several
 * LinearLayout entries with View separators, a RoundedImageView and a TextView. inflate builds the
 * view tree and passes the root to bind. bind looks up twelve children by id; the thirteenth
 * public field, rootDrawer, is the root itself. Only bind creates instances, so all fields are
 * non-null. The first absent child id is reported in a NullPointerException.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class DrawerMainLeftBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform android.widget.Button, not the app's own Button used by the dialog
   * bindings. The view with this id must be a Button or a subclass.
   */
  @NonNull
  public final Button accountDrawerButton;

  @NonNull
  public final LinearLayout claimsDrawerBtn;

  @NonNull
  public final LinearLayout homepageDrawerBtn;

  /**
   * Each separator is fetched as a plain View, so bind casts nothing for it and accepts any view
   * type with that id.
   */
  @NonNull
  public final View homepageSeparator;

  @NonNull
  public final LinearLayout inboxDrawerBtn;

  @NonNull
  public final View inboxSeparator;

  @NonNull
  public final LinearLayout logoutDrawerBtn;

  @NonNull
  public final View logoutSeparator;

  @NonNull
  public final LinearLayout policiesDrawerBtn;

  @NonNull
  public final View policiesSeparator;

  @NonNull
  public final RoundedImageView profileIv;

  /**
   * The same object as rootView. It is public while rootView is private, so rootDrawer and
   * getRootLayout return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootDrawer;

  @NonNull
  public final TextView welcomeLabel;

  /**
   * Several parameters share the types LinearLayout or View. Their order must follow the call in
   * bind, since a swap compiles and binds the wrong view.
   */
  private DrawerMainLeftBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountDrawerButton, @NonNull LinearLayout claimsDrawerBtn,
      @NonNull LinearLayout homepageDrawerBtn, @NonNull View homepageSeparator,
      @NonNull LinearLayout inboxDrawerBtn, @NonNull View inboxSeparator,
      @NonNull LinearLayout logoutDrawerBtn, @NonNull View logoutSeparator,
      @NonNull LinearLayout policiesDrawerBtn, @NonNull View policiesSeparator,
      @NonNull RoundedImageView profileIv, @NonNull LinearLayout rootDrawer,
      @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.accountDrawerButton = accountDrawerButton;
    this.claimsDrawerBtn = claimsDrawerBtn;
    this.homepageDrawerBtn = homepageDrawerBtn;
    this.homepageSeparator = homepageSeparator;
    this.inboxDrawerBtn = inboxDrawerBtn;
    this.inboxSeparator = inboxSeparator;
    this.logoutDrawerBtn = logoutDrawerBtn;
    this.logoutSeparator = logoutSeparator;
    this.policiesDrawerBtn = policiesDrawerBtn;
    this.policiesSeparator = policiesSeparator;
    this.profileIv = profileIv;
    this.rootDrawer = rootDrawer;
    this.welcomeLabel = welcomeLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DrawerMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards when asked, so the same root reaches
    // bind in both cases.
    View root = inflater.inflate(R.layout.drawer_main_left, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the id that was not found. If
    // inbox_separator is absent, the four lookups before it succeed and the exception names
    // inbox_separator.
    missingId: {
      id = R.id.account_drawer_button;
      Button accountDrawerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (accountDrawerButton == null) {
        break missingId;
      }

      id = R.id.claims_drawer_btn;
      LinearLayout claimsDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsDrawerBtn == null) {
        break missingId;
      }

      id = R.id.homepage_drawer_btn;
      LinearLayout homepageDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homepageDrawerBtn == null) {
        break missingId;
      }

      id = R.id.homepage_separator;
      View homepageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homepageSeparator == null) {
        break missingId;
      }

      id = R.id.inbox_drawer_btn;
      LinearLayout inboxDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inboxDrawerBtn == null) {
        break missingId;
      }

      id = R.id.inbox_separator;
      View inboxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (inboxSeparator == null) {
        break missingId;
      }

      id = R.id.logout_drawer_btn;
      LinearLayout logoutDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutDrawerBtn == null) {
        break missingId;
      }

      id = R.id.logout_separator;
      View logoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoutSeparator == null) {
        break missingId;
      }

      id = R.id.policies_drawer_btn;
      LinearLayout policiesDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (policiesDrawerBtn == null) {
        break missingId;
      }

      id = R.id.policies_separator;
      View policiesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (policiesSeparator == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      RoundedImageView profileIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      // Taken as the root itself rather than looked up, because findChildViewById searches only
      // among the root's children. This step therefore cannot break out, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootDrawer = (LinearLayout) rootView;

      id = R.id.welcome_label;
      TextView welcomeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // Reached once all twelve lookups succeed. rootView and rootDrawer are passed as the same
      // LinearLayout.
      return new DrawerMainLeftBinding((LinearLayout) rootView, accountDrawerButton, claimsDrawerBtn,
          homepageDrawerBtn, homepageSeparator, inboxDrawerBtn, inboxSeparator, logoutDrawerBtn,
          logoutSeparator, policiesDrawerBtn, policiesSeparator, profileIv, rootDrawer,
          welcomeLabel);
    }
    // Only a break leads here. getResourceName gives the full resource name for the failing id in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
