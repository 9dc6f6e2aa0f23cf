/*
 * Fixes the claim type to travel for travel section fragments and gives them the flow callback
 * cast to the travel activity.
 */
package com.garbefen.claims.flow.travel.sections;

import com.garbefen.claims.flow.ClaimFlowSectionFragment;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;

public abstract class FormTravelSectionFragment extends ClaimFlowSectionFragment
{
	@Override
	protected FlowActivity.ClaimType getClaimType()
	{
		return FlowActivity.ClaimType.TRAVEL;
	}


	protected TravelClaimFlowActivity getTravelFlow() {
		return (TravelClaimFlowActivity) mCallBack;
	}
}
