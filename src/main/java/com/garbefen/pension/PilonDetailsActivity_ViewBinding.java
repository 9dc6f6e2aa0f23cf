/*
 * Connects PilonDetailsActivity's call button. The constructor finds the view with id call_btn,
 * stores it in mCallFab and routes its clicks through a debouncing listener to onCallClick. unbind
 * clears the field and the listener, and it can run only once.
 */
package com.garbefen.pension;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PilonDetailsActivity_ViewBinding implements Unbinder {
  private PilonDetailsActivity target;

  private View callButtonView;

  public PilonDetailsActivity_ViewBinding(PilonDetailsActivity target) {
    // The decor view is the search root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PilonDetailsActivity_ViewBinding(final PilonDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'mCallFab' and method 'onCallClick'");
    target.mCallFab = Utils.castView(view, R.id.call_btn, "field 'mCallFab'", FloatingActionButton.class);
    // The view is kept here so unbind can detach its listener after the activity field is cleared.
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
  }

  @Override
  public void unbind() {
    PilonDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallFab = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
  }
}
