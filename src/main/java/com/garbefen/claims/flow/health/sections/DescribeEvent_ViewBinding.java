/*
 * Connects DescribeEvent's text layout, text field and character-count view after the parent
 * binding has run, with no click handlers. Each lookup is required, so the layout must contain all
 * three ids with matching types.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class DescribeEvent_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private DescribeEvent target;

  public DescribeEvent_ViewBinding(DescribeEvent target, View source) {
    super(target, source);

    this.target = target;

    target.mCommentsTil = Utils.findRequiredViewAsType(source, R.id.additional_comments_til, "field 'mCommentsTil'", TextInputLayout.class);
    target.mCommentsEt = Utils.findRequiredViewAsType(source, R.id.additional_comments_et, "field 'mCommentsEt'", EditText.class);
    target.mDescriptionCharCountEt = Utils.findRequiredViewAsType(source, R.id.char_count_tv, "field 'mDescriptionCharCountEt'", TextView.class);
  }

  @Override
  public void unbind() {
    DescribeEvent target = this.target;
    // A repeat unbind throws. The parent's unbind runs only after these three fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsTil = null;
    target.mCommentsEt = null;
    target.mDescriptionCharCountEt = null;

    super.unbind();
  }
}
