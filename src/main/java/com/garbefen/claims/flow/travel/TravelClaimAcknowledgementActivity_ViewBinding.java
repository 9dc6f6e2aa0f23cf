/*
 * Binds the activity's mToolbar to the R.id.toolbar view found in the given source view; the
 * one-argument constructor uses the window's decor view. Utils.findRequiredViewAsType supplies the
 * view for the field named in its message. unbind() clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.garbefen.claims.flow.travel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class TravelClaimAcknowledgementActivity_ViewBinding implements Unbinder {
    private TravelClaimAcknowledgementActivity target;

    public TravelClaimAcknowledgementActivity_ViewBinding(TravelClaimAcknowledgementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelClaimAcknowledgementActivity_ViewBinding(TravelClaimAcknowledgementActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TravelClaimAcknowledgementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
