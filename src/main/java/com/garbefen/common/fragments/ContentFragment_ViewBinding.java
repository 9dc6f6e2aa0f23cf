/*
 * Fills the view fields of ContentFragment from its inflated layout and empties them again on
 * unbind. Each lookup throws an exception naming the field when an id is missing or belongs to
 * another view type. The fields stay non-private so that this class, in the same package, can
 * assign them.
 */
package com.garbefen.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  /**
   * source is the view that ContentFragment passes to ButterKnife.bind, the root of its inflated
   * layout.
   */
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCtl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'mCtl'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mToolbarBg is declared as a plain View, so no type check or cast is needed.
    target.mToolbarBg = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'mToolbarBg'");
    target.contentBox = Utils.findRequiredViewAsType(source, R.id.content_box, "field 'contentBox'", RelativeLayout.class);
    target.mContentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'mContentIv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbarHiddenTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_hidden_title, "field 'mToolbarHiddenTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    // Unbinding twice fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.mAppBarLayout = null;
    target.mCtl = null;
    target.mToolbar = null;
    target.mToolbarBg = null;
    target.contentBox = null;
    target.mContentIv = null;
    target.mContentTv = null;
    target.mProgressBar = null;
    target.mToolbarHiddenTitle = null;
  }
}
