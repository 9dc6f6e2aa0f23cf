/*
 * Binds the SaveClaim message text view from the inflated layout and clears it in unbind; the
 * parent binding handles the base fragment's views before and after.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;

public class SaveClaim_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private SaveClaim target;

  public SaveClaim_ViewBinding(SaveClaim target, View source) {
    super(target, source);

    this.target = target;

    target.message = (TextView) Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveClaim target = this.target;
    if (target == null) {
      // Calling unbind a second time throws, because target is already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.message = null;

    super.unbind();
  }
}
