/*
 * Fills in the fields of LifeClaimFlowActivity from a view tree, after the superclass constructor
 * has bound the fields it handles itself. The fields are nine pairs of a step indicator and its
 * container, plus the floating action button and the unread-messages view. Unbind clears this
 * class's fields first and then calls the superclass so it can clear its own. Each class keeps its
 * own target reference, so each one tracks whether it has already been unbound.
 */
package com.garbefen.claims.flow.life;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.FlowActivity_ViewBinding;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LifeClaimFlowActivity_ViewBinding extends FlowActivity_ViewBinding {
  /**
   * Kept apart from the superclass's reference so these fields can be reached with the subclass
   * type.
   */
  private LifeClaimFlowActivity target;

  public LifeClaimFlowActivity_ViewBinding(LifeClaimFlowActivity target) {
    // Uses the activity window's decor view as the root, so every id below is searched for in the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public LifeClaimFlowActivity_ViewBinding(LifeClaimFlowActivity target, View source) {
    // Called first so the inherited fields are already filled in before this class's fields are
    // bound.
    super(target, source);

    this.target = target;

    // Each pair is an indicator, typed as ClaimStepIndicatorView, and its matching container,
    // bound as a plain View. The steps run from policy validation to saving the claim. A required
    // lookup fails with an exception naming the field if the id is missing from the tree, so the
    // layout must contain all of these ids.
    target.mValidatePolicyIndicator = Utils.findRequiredViewAsType(source, R.id.validate_policy_indicator, "field 'mValidatePolicyIndicator'", ClaimStepIndicatorView.class);
    target.mValidatePolicyContainer = Utils.findRequiredView(source, R.id.validate_policy_container, "field 'mValidatePolicyContainer'");
    target.mPersonDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.person_details_indicator, "field 'mPersonDetailsIndicator'", ClaimStepIndicatorView.class);
    target.mPersonDetailsContainer = Utils.findRequiredView(source, R.id.person_details_container, "field 'mPersonDetailsContainer'");
    target.mNotificationTypeIndicator = Utils.findRequiredViewAsType(source, R.id.notification_type_indicator, "field 'mNotificationTypeIndicator'", ClaimStepIndicatorView.class);
    target.mNotificationTypeContainer = Utils.findRequiredView(source, R.id.notification_type_container, "field 'mNotificationTypeContainer'");
    target.mNotifierDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.notifier_details_indicator, "field 'mNotifierDetailsIndicator'", ClaimStepIndicatorView.class);
    target.mNotifierDetailsContainer = Utils.findRequiredView(source, R.id.notifier_details_container, "field 'mNotifierDetailsContainer'");
    target.mEventDescriptionIndicator = Utils.findRequiredViewAsType(source, R.id.event_description_indicator, "field 'mEventDescriptionIndicator'", ClaimStepIndicatorView.class);
    target.mEventDescriptionContainer = Utils.findRequiredView(source, R.id.event_description_container, "field 'mEventDescriptionContainer'");
    target.mBeneficiaryDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.beneficiary_details_indicator, "field 'mBeneficiaryDetailsIndicator'", ClaimStepIndicatorView.class);
    target.mBeneficiaryDetailsContainer = Utils.findRequiredView(source, R.id.beneficiary_details_container, "field 'mBeneficiaryDetailsContainer'");
    target.mPaymentOptionsIndicator = Utils.findRequiredViewAsType(source, R.id.payment_options_indicator, "field 'mPaymentOptionsIndicator'", ClaimStepIndicatorView.class);
    target.mPaymentOptionsContainer = Utils.findRequiredView(source, R.id.payment_options_container, "field 'mPaymentOptionsContainer'");
    target.mAddDocumentsIndicator = Utils.findRequiredViewAsType(source, R.id.add_documents_indicator, "field 'mAddDocumentsIndicator'", ClaimStepIndicatorView.class);
    target.mAddDocumentsContainer = Utils.findRequiredView(source, R.id.add_documents_container, "field 'mAddDocumentsContainer'");
    target.mSaveClaimIndicator = Utils.findRequiredViewAsType(source, R.id.save_claim_indicator, "field 'mSaveClaimIndicator'", ClaimStepIndicatorView.class);
    target.mSaveClaimContainer = Utils.findRequiredView(source, R.id.save_claim_container, "field 'mSaveClaimContainer'");
    // The floating action button and the unread-messages view are bound in the same way as the
    // step views and are just as required.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.unreadMessages = Utils.findRequiredView(source, R.id.unreadMessages, "field 'unreadMessages'");
  }

  @Override
  public void unbind() {
    LifeClaimFlowActivity target = this.target;
    // A second unbind throws, because the reference is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValidatePolicyIndicator = null;
    target.mValidatePolicyContainer = null;
    target.mPersonDetailsIndicator = null;
    target.mPersonDetailsContainer = null;
    target.mNotificationTypeIndicator = null;
    target.mNotificationTypeContainer = null;
    target.mNotifierDetailsIndicator = null;
    target.mNotifierDetailsContainer = null;
    target.mEventDescriptionIndicator = null;
    target.mEventDescriptionContainer = null;
    target.mBeneficiaryDetailsIndicator = null;
    target.mBeneficiaryDetailsContainer = null;
    target.mPaymentOptionsIndicator = null;
    target.mPaymentOptionsContainer = null;
    target.mAddDocumentsIndicator = null;
    target.mAddDocumentsContainer = null;
    target.mSaveClaimIndicator = null;
    target.mSaveClaimContainer = null;
    target.fab = null;
    target.unreadMessages = null;

    // Runs after this class's fields are cleared; the superclass then checks and clears its own
    // target and fields.
    super.unbind();
  }
}
