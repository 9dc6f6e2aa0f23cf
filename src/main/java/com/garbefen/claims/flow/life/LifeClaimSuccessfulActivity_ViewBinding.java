/*
 * Binds the toolbar, message text and button of LifeClaimSuccessfulActivity and wires the button
 * to done through a debouncing listener. unbind clears those fields and the listener, and may be
 * called only once.
 */
package com.garbefen.claims.flow.life;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

public class LifeClaimSuccessfulActivity_ViewBinding implements Unbinder {
  private LifeClaimSuccessfulActivity target;

  private View yayButtonView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public LifeClaimSuccessfulActivity_ViewBinding(LifeClaimSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LifeClaimSuccessfulActivity_ViewBinding(final LifeClaimSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.yayTxt = Utils.findRequiredViewAsType(source, R.id.yay_txt, "field 'yayTxt'", TextView.class);
    // The button view is looked up once, cast for the field and kept so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.yay_btn, "field 'yayBtn' and method 'done'");
    target.yayBtn = Utils.castView(view, R.id.yay_btn, "field 'yayBtn'", Button.class);
    yayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    LifeClaimSuccessfulActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.yayTxt = null;
    target.yayBtn = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    yayButtonView.setOnClickListener(null);
    yayButtonView = null;
  }
}
