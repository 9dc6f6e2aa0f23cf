/*
 * Connects a row view to ContentListAdapter.ViewHolder: the constructor looks up the image and
 * text views by id and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.garbefen.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentListAdapter.ViewHolder target;

  public ContentListAdapter$ViewHolder_ViewBinding(ContentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mItemIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIv = null;
    target.mTitleTv = null;
  }
}
