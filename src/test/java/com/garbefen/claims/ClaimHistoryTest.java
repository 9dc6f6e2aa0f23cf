package com.garbefen.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.claims.flow.health.HealthClaimFlowActivity;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.entities.AccountClaim;
import com.garbefen.claims.model.entities.GuestClaim;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.utils.network.VolleyHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The claim history: the guest and account lists, and where a tap on each kind of row goes. */
@Config(qualifiers = "h1600dp")
public class ClaimHistoryTest extends ClaimsTestSupport {

    private ClaimHistoryActivity open() {
        ClaimHistoryActivity a = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return a;
    }

    private static Intent tap(ClaimHistoryActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return awaitStarted();
    }

    private static void assertFlow(Intent i, Class<?> flow, String fileNo) {
        assertEquals(flow.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("IS_PREFILL", false));
        assertEquals(fileNo, i.getStringExtra("PREFILL_CLAIM_NUMBER"));
    }

    @Test
    public void guestListIsGroupedNewestFirstAndEachRowGoesWhereItsKindLeads() throws Exception {
        startAsGuest();
        ClaimHistoryActivity a = open();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        // header, 5 open (SanaPlan, life, travel, life, SanaPlan), header, 2 solved (SanaPro, rca)
        assertEquals(9, rv.getAdapter().getItemCount());

        assertFlow(tap(a, 3), TravelClaimFlowActivity.class, "DT-2026-000201");
        assertFlow(tap(a, 4), LifeClaimFlowActivity.class, "DV-2026-000202");

        Intent health = tap(a, 5);
        assertEquals(HealthClaimFlowActivity.class.getName(), health.getComponent().getClassName());
        HealthClaim claim = (HealthClaim) health.getSerializableExtra(a.getString(R.string.health_claim_parcel));
        assertEquals("5140721400233", claim.getCnpasigurat());

        Intent solvedHealth = tap(a, 7);
        assertEquals(ClaimDetailsActivity.class.getName(), solvedHealth.getComponent().getClassName());
        IClaim wrapped = solvedHealth.getParcelableExtra("claim");
        assertTrue(wrapped instanceof AccountClaim && !wrapped.isActive());

        Intent rca = tap(a, 8);
        assertEquals(ClaimDetailsActivity.class.getName(), rca.getComponent().getClassName());
        assertEquals("AUTO-2024-000205", ((GuestClaim) rca.getParcelableExtra("claim")).getFileNo());
    }

    @Test
    public void accountListRoutesHealthThroughTheProfileAndLifeTravelAndSolvedByCategory() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        ClaimHistoryActivity a = open();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        // header, health, travel, life, header, auto
        assertEquals(6, rv.getAdapter().getItemCount());

        Intent health = tap(a, 1);
        assertEquals(HealthClaimFlowActivity.class.getName(), health.getComponent().getClassName());
        HealthClaim claim = (HealthClaim) health.getSerializableExtra(a.getString(R.string.health_claim_parcel));
        assertEquals("DS-2026-000102", claim.getClaimIdServer());
        assertEquals("SanaPlan", claim.getTip());

        assertFlow(tap(a, 2), TravelClaimFlowActivity.class, "DT-2026-000101");
        assertFlow(tap(a, 3), LifeClaimFlowActivity.class, "DV-2026-000106");
        Intent solved = tap(a, 5);
        assertEquals(ClaimDetailsActivity.class.getName(), solved.getComponent().getClassName());
        assertEquals("AUTO-2023-004512", ((AccountClaim) solved.getParcelableExtra("claim")).getFileNo());
    }

    @Test
    public void aFailedLoadOffersRetryWhichLoadsTheList() {
        startAsGuest();
        String server = System.getProperty(VolleyHelper.SERVER_SETTING);
        System.setProperty(VolleyHelper.SERVER_SETTING, "http://127.0.0.1:9/");
        ClaimHistoryActivity a = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        View retry = a.findViewById(R.id.retry_btn);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);

        System.setProperty(VolleyHelper.SERVER_SETTING, server);
        retry.performClick();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.loading_view).getVisibility());
    }
}
