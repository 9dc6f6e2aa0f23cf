/*
 * Binds the toolbar field of LifeClaimAcknowledgementActivity from a view tree by its id, and sets
 * that field back to null on unbind.
 */
package com.garbefen.claims.flow.life;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class LifeClaimAcknowledgementActivity_ViewBinding implements Unbinder {
  private LifeClaimAcknowledgementActivity target;

  public LifeClaimAcknowledgementActivity_ViewBinding(LifeClaimAcknowledgementActivity target) {
    // Uses the window's decor view as the root, so the toolbar is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LifeClaimAcknowledgementActivity_ViewBinding(LifeClaimAcknowledgementActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LifeClaimAcknowledgementActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
