package com.garbefen.claims.flow.health;

import static com.garbefen.claims.flow.life.LifeClaimFlowTest.attach;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.button;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.utils.network.RequestHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The health claim flow, as the claim history opens it for an open claim. */
public class HealthClaimFlowTest extends AppTestBase {

    /** Fetches the claim and opens the flow with the intent ClaimRvAdapter builds for a guest's open health claim. */
    HealthClaimFlowActivity openClaim(String id) throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        Activity host = Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get();
        HealthClaim[] claim = new HealthClaim[1];
        RequestHelper.getHealthClaimById(id, host, response -> claim[0] = (HealthClaim) response);
        waitFor(() -> claim[0] != null);
        assertEquals("open", claim[0].status);
        Intent intent = new Intent(host, HealthClaimFlowActivity.class);
        intent.putExtra("IS_PREFILL", true);
        intent.putExtra("PREFILL_CLAIM_NUMBER", id);
        claim[0].setClaimIdServer(id);
        intent.putExtra(host.getString(R.string.health_claim_parcel), claim[0]);
        HealthClaimFlowActivity flow = launch(intent);
        return flow;
    }

    @Test
    public void reopensAnOpenHealthClaimAndSendsADocument() throws Exception {
        HealthClaimFlowActivity flow = openClaim("65f0a1c2b3d4e5f601234506");
        assertEquals("Dosar nr: DS-2026-000104", flow.getTitle().toString());
        assertEquals("Popescu", flow.policyDetails.mLastNameEt.getText().toString());
        // the payment mode the flow writes ("transfer bancar") is read back on prefill
        assertTrue(flow.paymentOptions.mTransferRb.isChecked());
        assertEquals("RO21INGB0000999901234567", flow.paymentOptions.mBankAccountEt.getText().toString());
        // a pick in a reopened claim is sent at once; the first group is the medical documents
        attach(flow, button(flow.addDocuments.getView(), "Adaugă document"));
        waitFor(() -> server.documents("DS-2026-000104").size() == 1);
        assertEquals("ramburs-medical", server.documents("DS-2026-000104").get(0).get("type").getAsString());
    }
}
