/*
 * Binds the image and title views of one FAQ row holder by resource id, and clears them again on
 * unbind. The constructor looks up each required view in the source and stores it on the target.
 * Unbind may run only once, because the first call drops the target and a second call throws.
 */
package com.garbefen.claims.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class FaqListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FaqListAdapter.ViewHolder target;

    @UiThread
    public FaqListAdapter$ViewHolder_ViewBinding(FaqListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mItemIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mItemIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemIv = null;
        target.mTitleTv = null;
    }
}
