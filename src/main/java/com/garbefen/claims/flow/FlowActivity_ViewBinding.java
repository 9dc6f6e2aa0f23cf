/*
 * Binds FlowActivity's toolbar and scroll view by id into its fields and clears them on unbind; no
 * click handlers are attached.
 */
package com.garbefen.claims.flow;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class FlowActivity_ViewBinding implements Unbinder {
  private FlowActivity target;

  public FlowActivity_ViewBinding(FlowActivity target) {
    // With no view given, the search root is the window's decor view, so both ids are looked up
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public FlowActivity_ViewBinding(FlowActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FlowActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mScrollView = null;
  }
}
