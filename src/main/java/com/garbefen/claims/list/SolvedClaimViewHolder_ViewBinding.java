/*
 * Looks up the four views of a solved claim row by id and stores them on the holder. Each lookup
 * is required, so a missing view fails during binding instead of leaving a null field. Unbind
 * nulls all four fields and drops the holder reference.
 */
package com.garbefen.claims.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class SolvedClaimViewHolder_ViewBinding implements Unbinder {
    private SolvedClaimViewHolder target;

    @UiThread
    public SolvedClaimViewHolder_ViewBinding(SolvedClaimViewHolder target, View source) {
        this.target = target;

        target.mIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mIv'", ImageView.class);
        target.mNotTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mNotTypeTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mDateStatusTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SolvedClaimViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mNotTypeTv = null;
        target.mDateTv = null;
        target.mDateStatusTv = null;
    }
}
