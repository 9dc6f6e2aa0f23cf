/*
 * Adds agree-button wiring on top of the base acknowledgement bindings: the base binding runs
 * first, then agree_btn clicks are routed to onAgreeClick.
 */
package com.garbefen.claims.flow.acknowledgement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;

public class TravelClaimAcknowledgementFragment_ViewBinding extends BaseAcknowledgementFragment_ViewBinding {
  /**
   * A separate target from the base binding's, so each level checks and clears its own.
   */
  private TravelClaimAcknowledgementFragment target;

  private View view7f0b005c;

  public TravelClaimAcknowledgementFragment_ViewBinding(
      final TravelClaimAcknowledgementFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agree_btn, "method 'onAgreeClick'");
    view7f0b005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Removes the agree listener before super.unbind clears the base fields; a second call throws
    // here before it reaches the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b005c.setOnClickListener(null);
    view7f0b005c = null;

    super.unbind();
  }
}
