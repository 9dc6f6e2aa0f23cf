/*
 * Binds the activity's view fields to views found by id under a root view, and clears them in
 * unbind. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set when it runs. The two-argument constructor assigns every field through
 * ButterKnife's Utils lookups, which fail if an id is missing or the view has the wrong type.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package com.garbefen.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ClaimDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ClaimDetailsActivity target;

  public ClaimDetailsActivity_ViewBinding(ClaimDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDetailsActivity_ViewBinding(ClaimDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mClainNumberTv = Utils.findRequiredViewAsType(source, R.id.claim_number_tv, "field 'mClainNumberTv'", TextView.class);
    target.mPolicyNumberTv = Utils.findRequiredViewAsType(source, R.id.policy_number_tv, "field 'mPolicyNumberTv'", TextView.class);
    target.lossDateContainer = Utils.findRequiredViewAsType(source, R.id.loss_date_container, "field 'lossDateContainer'", LinearLayout.class);
    target.mLossDateTv = Utils.findRequiredViewAsType(source, R.id.loss_date_tv, "field 'mLossDateTv'", TextView.class);
    // Separator fields are declared as plain View, so they use the untyped lookup with no cast.
    target.mLossDateSep = Utils.findRequiredView(source, R.id.loss_date_sep, "field 'mLossDateSep'");
    target.mClaimStatusContainer = Utils.findRequiredViewAsType(source, R.id.claim_status_container, "field 'mClaimStatusContainer'", LinearLayout.class);
    target.mClaimStatusTitle = Utils.findRequiredViewAsType(source, R.id.claim_status_title, "field 'mClaimStatusTitle'", TextView.class);
    target.mClainStatusTv = Utils.findRequiredViewAsType(source, R.id.claim_status_tv, "field 'mClainStatusTv'", TextView.class);
    target.mClaimStatusSep = Utils.findRequiredView(source, R.id.claim_status_sep, "field 'mClaimStatusSep'");
    target.mSolvedClaimDetailsContainer = Utils.findRequiredView(source, R.id.solved_claim_details_container, "field 'mSolvedClaimDetailsContainer'");
    target.mCompensationValueTv = Utils.findRequiredViewAsType(source, R.id.compensation_value_tv, "field 'mCompensationValueTv'", TextView.class);
    target.mClaimsTrackerContainer = Utils.findRequiredViewAsType(source, R.id.claims_tracker_container, "field 'mClaimsTrackerContainer'", LinearLayout.class);
    target.mClaimsTrackerTv = Utils.findRequiredViewAsType(source, R.id.claims_tracker_tv, "field 'mClaimsTrackerTv'", TextView.class);
    target.mClaimsTrackerSep = Utils.findRequiredView(source, R.id.claims_tracker_sep, "field 'mClaimsTrackerSep'");
  }

  @Override
  public void unbind() {
    ClaimDetailsActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above even though the
    // view fields are reset afterwards.
    this.target = null;

    target.mToolbar = null;
    target.mClainNumberTv = null;
    target.mPolicyNumberTv = null;
    target.lossDateContainer = null;
    target.mLossDateTv = null;
    target.mLossDateSep = null;
    target.mClaimStatusContainer = null;
    target.mClaimStatusTitle = null;
    target.mClainStatusTv = null;
    target.mClaimStatusSep = null;
    target.mSolvedClaimDetailsContainer = null;
    target.mCompensationValueTv = null;
    target.mClaimsTrackerContainer = null;
    target.mClaimsTrackerTv = null;
    target.mClaimsTrackerSep = null;
  }
}
