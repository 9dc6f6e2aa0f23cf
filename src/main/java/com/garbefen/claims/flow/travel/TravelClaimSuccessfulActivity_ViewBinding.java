/*
 * Binds the success screen's toolbar, text view and button onto the activity and routes button
 * clicks to its done method. The button view is also kept in its own field so unbind can detach
 * the click listener; unbind clears the fields and throws if it runs a second time.
 */
package com.garbefen.claims.flow.travel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

public class TravelClaimSuccessfulActivity_ViewBinding implements Unbinder {
  private TravelClaimSuccessfulActivity target;

  private View yayBtnView;

  public TravelClaimSuccessfulActivity_ViewBinding(TravelClaimSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelClaimSuccessfulActivity_ViewBinding(final TravelClaimSuccessfulActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.yayTxt = Utils.findRequiredViewAsType(source, R.id.yay_txt, "field 'yayTxt'", TextView.class);
    // Looked up once as a plain View for the listener, then cast to the app's own Button type for
    // the field.
    View view = Utils.findRequiredView(source, R.id.yay_btn, "field 'yayBtn' and method 'done'");
    target.yayBtn = Utils.castView(view, R.id.yay_btn, "field 'yayBtn'", Button.class);
    yayBtnView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not call done twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    TravelClaimSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.yayTxt = null;
    target.yayBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    yayBtnView.setOnClickListener(null);
    yayBtnView = null;
  }
}
