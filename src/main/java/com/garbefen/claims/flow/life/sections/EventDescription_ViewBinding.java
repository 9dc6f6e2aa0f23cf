/*
 * Binds the EventDescription view fields from an inflated layout on top of the shared
 * section-fragment binding, and sets them back to null on unbind.
 */
package com.garbefen.claims.flow.life.sections;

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

        // Two of these fields are package-private, so they can be set here because this class is
        // in the same package.
        target.mCommentsTil = Utils.findRequiredViewAsType(source, R.id.additional_comments_til, "field 'mCommentsTil'", TextInputLayout.class);
        target.mCommentsEt = Utils.findRequiredViewAsType(source, R.id.additional_comments_et, "field 'mCommentsEt'", EditText.class);
        target.mDescriptionCharCountEt = Utils.findRequiredViewAsType(source, R.id.char_count_tv, "field 'mDescriptionCharCountEt'", TextView.class);
    }

    @Override
    public void unbind() {
        EventDescription target = this.target;
        // A repeated unbind throws. The target is cleared before the fields, and the parent unbind
        // runs last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommentsTil = null;
        target.mCommentsEt = null;
        target.mDescriptionCharCountEt = null;

        super.unbind();
    }
}
