/*
 * Fills and clears the view fields of an ActiveClaimViewHolder. The constructor looks up each
 * required view by id and assigns it, and unbind nulls the fields again, so unbind must come after
 * the constructor and may run only once.
 */
package com.garbefen.claims.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ActiveClaimViewHolder_ViewBinding implements Unbinder {
    private ActiveClaimViewHolder target;

    public ActiveClaimViewHolder_ViewBinding(ActiveClaimViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing or the view has another type, and the
        // quoted field name is used in that error.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mIv'", ImageView.class);
        target.mNotTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mNotTypeTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mDateStatusTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveClaimViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mNotTypeTv = null;
        target.mDateTv = null;
        target.mDateStatusTv = null;
    }
}
