/*
 * Looks up the name text view of a group heading row by id and stores it on the holder, then
 * clears it on unbind. The reference to the holder is dropped on the first unbind, so a second
 * call throws.
 */
package com.garbefen.claims.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ParentViewHolder_ViewBinding implements Unbinder {
    private ParentViewHolder target;

    @UiThread
    public ParentViewHolder_ViewBinding(ParentViewHolder target, View source) {
        this.target = target;

        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.parent_name_tv, "field 'mNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ParentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
    }
}
