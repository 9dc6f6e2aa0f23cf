/*
 * Fills PensionTermsActivity's toolbar, loading view and text view fields. Each view is looked up
 * by id under the source view, and its type is checked as it is assigned. unbind nulls all three
 * fields and can run only once.
 */
package com.garbefen.pension.terms;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.LoadingView;

public class PensionTermsActivity_ViewBinding implements Unbinder {
  private PensionTermsActivity target;

  public PensionTermsActivity_ViewBinding(PensionTermsActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PensionTermsActivity_ViewBinding(PensionTermsActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws here, so the layout must contain all three
    // ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PensionTermsActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLoadingView = null;
    target.mContentTv = null;
  }
}
