/*
 * Sets the fragment's locations_rv RecyclerView from the given view by id, failing if it is
 * missing or of another type; unbind() nulls that field and the target.
 */
package com.garbefen.common.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class LocationListFragment_ViewBinding implements Unbinder {
  private LocationListFragment target;

  @UiThread
  public LocationListFragment_ViewBinding(LocationListFragment target, View source) {
    this.target = target;

    target.mLocationsRv = Utils.findRequiredViewAsType(source, R.id.locations_rv, "field 'mLocationsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListFragment target = this.target;
    // Nulling target here makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationsRv = null;
  }
}
