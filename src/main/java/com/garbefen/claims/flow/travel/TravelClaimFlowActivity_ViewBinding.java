/*
 * Binds the travel claim flow screen's views onto fields of TravelClaimFlowActivity, on top of
 * whatever the parent FlowActivity_ViewBinding binds, and clears them again in unbind. Each of
 * seven claim steps gets a ClaimStepIndicatorView paired with a plain View container, and a
 * floating action button and an unread-messages view are bound as well. All lookups go through
 * ButterKnife's findRequired helpers, which throw when an id is missing from the layout or a view
 * has the wrong type, so the layout must hold every id listed here. unbind is meant to run once
 * per binding.
 */
package com.garbefen.claims.flow.travel;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.FlowActivity_ViewBinding;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TravelClaimFlowActivity_ViewBinding extends FlowActivity_ViewBinding {
  private TravelClaimFlowActivity target;

  /**
   * Searches from the window's decor view, so it only finds these ids once the activity's content
   * view has been set.
   */
  public TravelClaimFlowActivity_ViewBinding(TravelClaimFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelClaimFlowActivity_ViewBinding(TravelClaimFlowActivity target, View source) {
    // The parent constructor runs first, so its own lookups on the same source view finish before
    // any field below is assigned.
    super(target, source);

    // Kept only so unbind can reach the activity and tell a second call apart from the first.
    this.target = target;

    // Steps are bound as indicator/container pairs: the indicator is cast to
    // ClaimStepIndicatorView, while the container stays a plain View, so any view type can serve
    // as a container in the layout.
    target.mValidatePolicyIndicator = Utils.findRequiredViewAsType(source, R.id.validate_policy_indicator, "field 'mValidatePolicyIndicator'", ClaimStepIndicatorView.class);
    target.mValidatePolicyContainer = Utils.findRequiredView(source, R.id.validate_policy_container, "field 'mValidatePolicyContainer'");
    target.mPersonDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.person_details_indicator, "field 'mPersonDetailsIndicator'", ClaimStepIndicatorView.class);
    target.mPersonDetailsContainer = Utils.findRequiredView(source, R.id.person_details_container, "field 'mPersonDetailsContainer'");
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
    // The cast fails unless the fab id refers to a FloatingActionButton.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.unreadMessages = Utils.findRequiredView(source, R.id.unreadMessages, "field 'unreadMessages'");
  }

  @Override
  public void unbind() {
    TravelClaimFlowActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValidatePolicyIndicator = null;
    target.mValidatePolicyContainer = null;
    target.mPersonDetailsIndicator = null;
    target.mPersonDetailsContainer = null;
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

    // The parent is unbound last, after this class has already dropped its own fields.
    super.unbind();
  }
}
