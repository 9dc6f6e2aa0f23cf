/*
 * Base class for health-claim form sections. It reads claim data, save permission and the
 * health-risk flag from the hosting HealthClaimFlowActivity, and it controls the Continue action.
 * A continue click runs checkShouldContinue. A claim with no insured CNP, or without the health
 * risk, continues at once. A health-risk claim first fetches the insured's policies, copies the
 * matching policy's type onto the claim, and continues only if isToEarly finds the event past the
 * waiting window.
 */
package com.garbefen.claims.flow.health.sections;

import com.garbefen.api.request_response.health.health_claim.models.InsuredPolicyInfo;
import com.garbefen.claims.flow.ClaimFlowSectionFragment;
import com.garbefen.claims.flow.FlowActivity;
import com.garbefen.claims.flow.health.HealthClaimFlowActivity;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FormHealthSectionFragment extends ClaimFlowSectionFragment {

    @Override
    protected FlowActivity.ClaimType getClaimType() {
        return FlowActivity.ClaimType.HEALTH;
    }

    protected boolean canSaveClaim() {
        return getHealthFlow().canSaveClaim();
    }

    protected HealthClaim getClaimData() {
        return getHealthFlow().getClaimData();
    }

    /**
     * Casts the shared callback, so it works only while the host is a HealthClaimFlowActivity; any
     * other host makes this throw ClassCastException.
     */
    protected HealthClaimFlowActivity getHealthFlow() {
        return (HealthClaimFlowActivity) mCallBack;
    }

    @Override
    protected void onContinueClick() {
        checkShouldContinue();
    }

    @Override
    public void saveData() {//do nothing
    }

    @Override
    public void onSelected() {//do nothing
    }

    protected boolean isHealthRisk() {
        return getHealthFlow().isHealthRisk();
    }

    protected boolean isInsuredUnderAge(final String cnp) {
        return ValidationUtil.isMinorCnp(cnp);
    }

    /**
     * Hands control back to the host flow; with a null callback, as when the fragment is detached,
     * nothing happens.
     */
    private void letsContinue() {
        if (mCallBack != null) {
            mCallBack.onContinueClick(FormHealthSectionFragment.this);
        }
    }

    /**
     * Returns true and shows an error dialog when the claim date falls 30 or fewer whole days
     * after the policy start. A waiting period of "0" skips the check; any other value, including
     * null, falls through to the fixed 30-day limit.
     */
    public boolean isToEarly(final String startDate, final String claimDate, final String noDaysToWait) {

        if ("0".equals(noDaysToWait)) {
            return false;
        }

        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        long diffDays = 0;

        try {
            Date startDateDate = df1.parse(startDate);
            Date claimDateDate = df2.parse(claimDate);
            long diffInMs = claimDateDate.getTime() - startDateDate.getTime();
            // Integer division drops partial days: a 45.5-day gap gives 45, which passes, while
            // exactly 30 days gives 30, which is blocked.
            diffDays = diffInMs / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (diffDays <= 30) {
            DialogHelper.showAckDialog(getContext(), "Eroare", "Pentru riscul \"Boală\", nu poți deschide dosar pentru evenimente petrecute în primele 30 de zile de la intrarea în valabilitate a poliței.");

            return true;
        }
        return false;
    }

    private void checkShouldContinue() {
        if (getClaimData().getCnpasigurat() == null) {
            letsContinue();
            return;
        }

        //daca riscul "Boala" si data accesare serv medical din claim este mai mica de 30 de zile dinpolita -> nu se poate crea dosar
        if (isHealthRisk()) {
            performHealthRiskChecks();
        } else {
            letsContinue();
        }
    }

    private void performHealthRiskChecks() {
        // A lambda can capture only effectively final locals, so the matched-policy flag lives in
        // an AtomicBoolean instead of a plain boolean.
        AtomicBoolean ab = new AtomicBoolean(false);
        RequestHelper.sendGetInsuredPoliciesWithError(getClaimData().getCnpasigurat(), getActivity(),
                response -> {
                    // Each policy whose number equals the claim's policy number sets the claim
                    // type and may continue the flow. With no match the flag stays false and the
                    // flow continues without the date check.
                    for (InsuredPolicyInfo ipi : response) {
                        if (ipi.getNumar().equals(getClaimData().getNrpolita())) {
                            getClaimData().setTip(ipi.getTip());
                            ab.set(true);
                            if (!isToEarly(ipi.getDatainceput(), getClaimData().getDataaccesareservmedical(), ipi.getNumarZileAsteptare())) {
                                letsContinue();
                            }
                        }
                    }
                    if (!ab.get()) {
                        letsContinue();
                    }
                },
                error -> letsContinue());
    }
}
