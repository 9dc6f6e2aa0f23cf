/*
 * Wires LocationDetailsFragment to its layout. The constructor fills the view fields and routes
 * clicks on the call and navigate buttons to onCallClick and onNavigateClick. unbind clears the
 * fields and removes both click listeners.
 */
package com.garbefen.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;

public class LocationDetailsFragment_ViewBinding implements Unbinder {
  private LocationDetailsFragment target;

  /**
   * Both button views are kept so unbind can detach their listeners; only callButton is also a
   * field of the fragment.
   */
  private View callButtonView;

  private View navigateButtonView;

  public LocationDetailsFragment_ViewBinding(final LocationDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callButton' and method 'onCallClick'");
    target.callButton = Utils.castView(view, R.id.call_btn, "field 'callButton'", ImageView.class);
    callButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive while it is still disabled from the
    // previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigate_btn, "method 'onNavigateClick'");
    navigateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigateClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationDetailsFragment target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mNameTv = null;
    target.mAddressTv = null;
    target.callButton = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
    navigateButtonView.setOnClickListener(null);
    navigateButtonView = null;
  }
}
