/*
 * Connects LeftDrawerFragment's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each required view in source, checks its type and stores it in the
 * fragment's fields. It also installs debouncing click listeners that forward to
 * onAccountDrawerButtonClick or onLeftDrawerClick. It keeps its own reference to every view that
 * got a listener, so unbind can remove those listeners later. unbind may run once: it nulls the
 * fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.garbefen.drawer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LeftDrawerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LeftDrawerFragment target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can remove it.
   */
  private View accountClickView;

  private View homepageClickView;

  private View policiesClickView;

  private View inboxClickView;

  private View logoutClickView;

  /**
   * The claims row has no matching field on the fragment, so this is the only reference to it.
   */
  private View claimsClickView;

  @UiThread
  public LeftDrawerFragment_ViewBinding(final LeftDrawerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type, and the
    // quoted description names the field in the message.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_iv, "field 'profileImageView'", RoundedImageView.class);
    target.welcomeLabel = Utils.findRequiredViewAsType(source, R.id.welcome_label, "field 'welcomeLabel'", TextView.class);
    // Views with both a field and a click handler are looked up once with findRequiredView, then
    // cast separately, so the same view also carries the listener.
    view = Utils.findRequiredView(source, R.id.account_drawer_button, "field 'accountButton' and method 'onAccountDrawerButtonClick'");
    target.accountButton = Utils.castView(view, R.id.account_drawer_button, "field 'accountButton'", Button.class);
    accountClickView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a rapid
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountDrawerButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_drawer_btn, "field 'homepageDrawer' and method 'onLeftDrawerClick'");
    target.homepageDrawer = Utils.castView(view, R.id.homepage_drawer_btn, "field 'homepageDrawer'", LinearLayout.class);
    homepageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftDrawerClick(v);
      }
    });
    // Separators are plain Views, so no cast is needed.
    target.homepageSeparator = Utils.findRequiredView(source, R.id.homepage_separator, "field 'homepageSeparator'");
    view = Utils.findRequiredView(source, R.id.policies_drawer_btn, "field 'policiesDrawer' and method 'onLeftDrawerClick'");
    target.policiesDrawer = Utils.castView(view, R.id.policies_drawer_btn, "field 'policiesDrawer'", LinearLayout.class);
    policiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftDrawerClick(v);
      }
    });
    target.policiesSeparator = Utils.findRequiredView(source, R.id.policies_separator, "field 'policiesSeparator'");
    view = Utils.findRequiredView(source, R.id.inbox_drawer_btn, "field 'inboxDrawer' and method 'onLeftDrawerClick'");
    target.inboxDrawer = Utils.castView(view, R.id.inbox_drawer_btn, "field 'inboxDrawer'", LinearLayout.class);
    inboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftDrawerClick(v);
      }
    });
    target.inboxSeparator = Utils.findRequiredView(source, R.id.inbox_separator, "field 'inboxSeparator'");
    view = Utils.findRequiredView(source, R.id.logout_drawer_btn, "field 'logoutDrawer' and method 'onLeftDrawerClick'");
    target.logoutDrawer = Utils.castView(view, R.id.logout_drawer_btn, "field 'logoutDrawer'", LinearLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftDrawerClick(v);
      }
    });
    target.logoutSeparator = Utils.findRequiredView(source, R.id.logout_separator, "field 'logoutSeparator'");
    target.rootDrawer = Utils.findRequiredViewAsType(source, R.id.root_drawer, "field 'rootDrawer'", LinearLayout.class);
    // The claims row has only a click handler and no field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.claims_drawer_btn, "method 'onLeftDrawerClick'");
    claimsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftDrawerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftDrawerFragment target = this.target;
    // Guards against a second unbind, which would otherwise work on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment lives on, and any later code must check for null.
    target.profileImageView = null;
    target.welcomeLabel = null;
    target.accountButton = null;
    target.homepageDrawer = null;
    target.homepageSeparator = null;
    target.policiesDrawer = null;
    target.policiesSeparator = null;
    target.inboxDrawer = null;
    target.inboxSeparator = null;
    target.logoutDrawer = null;
    target.logoutSeparator = null;
    target.rootDrawer = null;

    // The anonymous listeners capture the target, so removing them stops the views from holding on
    // to the fragment.
    accountClickView.setOnClickListener(null);
    accountClickView = null;
    homepageClickView.setOnClickListener(null);
    homepageClickView = null;
    policiesClickView.setOnClickListener(null);
    policiesClickView = null;
    inboxClickView.setOnClickListener(null);
    inboxClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    claimsClickView.setOnClickListener(null);
    claimsClickView = null;
  }
}
