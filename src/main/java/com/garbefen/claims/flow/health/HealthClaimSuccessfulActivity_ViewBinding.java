/*
 * Connects HealthClaimSuccessfulActivity's toolbar, text and button to its fields and routes
 * button taps to done(), then undoes all of this in unbind. The one-argument constructor binds
 * against the activity's decor view. Each lookup is required and fails with the quoted field
 * description if the id is missing from the layout or has the wrong type.
 */
package com.garbefen.claims.flow.health;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

public class HealthClaimSuccessfulActivity_ViewBinding implements Unbinder {
  private HealthClaimSuccessfulActivity target;

  /**
   * Kept separately from the activity's field so unbind can still detach the listener after that
   * field is nulled.
   */
  private View yayBtnView;

  public HealthClaimSuccessfulActivity_ViewBinding(HealthClaimSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthClaimSuccessfulActivity_ViewBinding(final HealthClaimSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.yayTxt = Utils.findRequiredViewAsType(source, R.id.yay_txt, "field 'yayTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yay_btn, "field 'yayBtn' and method 'done'");
    target.yayBtn = Utils.castView(view, R.id.yay_btn, "field 'yayBtn'", Button.class);
    yayBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run done()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    HealthClaimSuccessfulActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.yayTxt = null;
    target.yayBtn = null;

    yayBtnView.setOnClickListener(null);
    yayBtnView = null;
  }
}
