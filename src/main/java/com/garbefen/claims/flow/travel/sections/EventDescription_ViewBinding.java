/*
 * Binds the event-description section's comment input layout, comment edit field and character
 * counter to the fragment's fields, then clears them again on unbind. The base class binding runs
 * before these lookups and its unbind runs after these fields are cleared.
 */
package com.garbefen.claims.flow.travel.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class EventDescription_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private EventDescription target;

  public EventDescription_ViewBinding(EventDescription target, View source) {
    super(target, source);

    this.target = target;

    target.mCommentsTil = Utils.findRequiredViewAsType(source, R.id.additional_comments_til, "field 'mCommentsTil'", TextInputLayout.class);
    target.mCommentsEt = Utils.findRequiredViewAsType(source, R.id.additional_comments_et, "field 'mCommentsEt'", EditText.class);
    target.mDescriptionCharCountEt = Utils.findRequiredViewAsType(source, R.id.char_count_tv, "field 'mDescriptionCharCountEt'", TextView.class);
  }

  @Override
  public void unbind() {
    EventDescription target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsTil = null;
    target.mCommentsEt = null;
    target.mDescriptionCharCountEt = null;

    super.unbind();
  }
}
