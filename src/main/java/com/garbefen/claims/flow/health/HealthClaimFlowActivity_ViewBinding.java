/*
 * Sets the indicator and container view of each of the seven health-claim steps on
 * HealthClaimFlowActivity, after the parent binding has set FlowActivity's own fields, and clears
 * them again in unbind. buildSectionList wraps these views into FlowSection objects, so they must
 * be bound before it runs. Between construction and unbind, target points at the bound activity.
 */
package com.garbefen.claims.flow.health;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.FlowActivity_ViewBinding;
import com.garbefen.utils.views.ClaimStepIndicatorView;

/**
 * Binds the indicator and container view of each health-claim step on top of the fields bound by
 * FlowActivity_ViewBinding, as the life and travel flows' bindings do.
 */
public class HealthClaimFlowActivity_ViewBinding extends FlowActivity_ViewBinding {
  /**
   * Kept so unbind can find the fields to clear; it is set to null there, which marks this binding
   * as already cleared.
   */
  private HealthClaimFlowActivity target;

  /**
   * Uses the activity window's decor view as the root, so each id is looked up in the whole view
   * hierarchy.
   */
  public HealthClaimFlowActivity_ViewBinding(HealthClaimFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthClaimFlowActivity_ViewBinding(HealthClaimFlowActivity target, View source) {
    // The parent constructor runs first, so FlowActivity's shared fields are bound before the step
    // views below.
    super(target, source);

    this.target = target;

    // The required lookups throw when an id is missing from the layout, and the quoted field name
    // appears in that error. The AsType variant also fails if the view is not a
    // ClaimStepIndicatorView.
    target.mValidatePolicyIndicator = Utils.findRequiredViewAsType(source, R.id.validate_policy_indicator, "field 'mValidatePolicyIndicator'", ClaimStepIndicatorView.class);
    target.mValidatePolicyContainer = Utils.findRequiredView(source, R.id.validate_policy_container, "field 'mValidatePolicyContainer'");
    target.mPolicyDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.policy_details_indicator, "field 'mPolicyDetailsIndicator'", ClaimStepIndicatorView.class);
    target.mPolicyDetailsContainer = Utils.findRequiredView(source, R.id.policy_details_container, "field 'mPolicyDetailsContainer'");
    target.mDescribeEventIndicator = Utils.findRequiredViewAsType(source, R.id.describe_event_indicator, "field 'mDescribeEventIndicator'", ClaimStepIndicatorView.class);
    target.mDescribeEventContainer = Utils.findRequiredView(source, R.id.describe_event_container, "field 'mDescribeEventContainer'");
    target.mPaymentBeneficiaryIndicator = Utils.findRequiredViewAsType(source, R.id.payment_beneficiary_indicator, "field 'mPaymentBeneficiaryIndicator'", ClaimStepIndicatorView.class);
    target.mPaymentBeneficiaryContainer = Utils.findRequiredView(source, R.id.payment_beneficiary_container, "field 'mPaymentBeneficiaryContainer'");
    target.mPaymentOptionsIndicator = Utils.findRequiredViewAsType(source, R.id.payment_options_indicator, "field 'mPaymentOptionsIndicator'", ClaimStepIndicatorView.class);
    target.mPaymentOptionsContainer = Utils.findRequiredView(source, R.id.payment_options_container, "field 'mPaymentOptionsContainer'");
    target.mAddDocumentsIndicator = Utils.findRequiredViewAsType(source, R.id.add_documents_indicator, "field 'mAddDocumentsIndicator'", ClaimStepIndicatorView.class);
    target.mAddDocumentsContainer = Utils.findRequiredView(source, R.id.add_documents_container, "field 'mAddDocumentsContainer'");
    target.mSaveClaimIndicator = Utils.findRequiredViewAsType(source, R.id.save_claim_indicator, "field 'mSaveClaimIndicator'", ClaimStepIndicatorView.class);
    target.mSaveClaimContainer = Utils.findRequiredView(source, R.id.save_claim_container, "field 'mSaveClaimContainer'");
  }

  @Override
  public void unbind() {
    HealthClaimFlowActivity target = this.target;
    // A second unbind fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null, so the activity no longer holds the step views through
    // them.
    target.mValidatePolicyIndicator = null;
    target.mValidatePolicyContainer = null;
    target.mPolicyDetailsIndicator = null;
    target.mPolicyDetailsContainer = null;
    target.mDescribeEventIndicator = null;
    target.mDescribeEventContainer = null;
    target.mPaymentBeneficiaryIndicator = null;
    target.mPaymentBeneficiaryContainer = null;
    target.mPaymentOptionsIndicator = null;
    target.mPaymentOptionsContainer = null;
    target.mAddDocumentsIndicator = null;
    target.mAddDocumentsContainer = null;
    target.mSaveClaimIndicator = null;
    target.mSaveClaimContainer = null;

    // The parent's fields are cleared last, the reverse of the order in which the constructor
    // bound them.
    super.unbind();
  }
}
