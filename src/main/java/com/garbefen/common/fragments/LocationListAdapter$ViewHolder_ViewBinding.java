/*
 * Fills the holder's name and address TextViews from the row view by id when constructed, failing
 * if either view is absent or of another type; unbind() later nulls those fields and drops the
 * target.
 */
package com.garbefen.common.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class LocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.ViewHolder target;

  @UiThread
  public LocationListAdapter$ViewHolder_ViewBinding(LocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mAddressTv = null;
  }
}
