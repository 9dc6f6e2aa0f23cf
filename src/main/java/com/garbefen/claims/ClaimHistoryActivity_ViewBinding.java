/*
 * Binds ClaimHistoryActivity's toolbar, loading view, claims list and empty-list view by id under
 * a root view, and clears them in unbind. The one-argument constructor uses the decor view as the
 * root, so the content view must already be set. Each lookup fails if its id is missing or the
 * view has another type. A second unbind throws.
 */
package com.garbefen.claims;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.LoadingView;

public class ClaimHistoryActivity_ViewBinding implements Unbinder {
  private ClaimHistoryActivity target;

  public ClaimHistoryActivity_ViewBinding(ClaimHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimHistoryActivity_ViewBinding(ClaimHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mClaimRv = Utils.findRequiredViewAsType(source, R.id.claims_rv, "field 'mClaimRv'", RecyclerView.class);
    // The empty-list view is declared as a plain View, so it uses the untyped lookup.
    target.mEmptyListView = Utils.findRequiredView(source, R.id.empty_list_tv, "field 'mEmptyListView'");
  }

  @Override
  public void unbind() {
    ClaimHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLoadingView = null;
    target.mClaimRv = null;
    target.mEmptyListView = null;
  }
}
