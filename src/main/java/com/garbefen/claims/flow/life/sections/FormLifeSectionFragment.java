/*
 * Base for life-claim form sections: reports the LIFE claim type to the shared section flow and
 * casts the superclass's callback to LifeClaimFlowActivity. The cast throws ClassCastException if
 * the host is another activity.
 */
package com.garbefen.claims.flow.life.sections;

import com.garbefen.claims.flow.ClaimFlowSectionFragment;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;

public abstract class FormLifeSectionFragment extends ClaimFlowSectionFragment {
    @Override
    protected FlowActivity.ClaimType getClaimType() {
        return FlowActivity.ClaimType.LIFE;
    }

    protected LifeClaimFlowActivity getLifeFlow() {
        return (LifeClaimFlowActivity) mCallBack;
    }
}
