/*
 * Checks the claim history list for guest and account sessions: its grouping into open and solved
 * sections under header rows, where a tap on each kind of row leads, and retry after a failed
 * load. `open` builds the history and waits for bound rows. `tap` clicks a row and returns the
 * intent it started, and `assertFlow` checks the prefill extras of a life or travel flow intent.
 * `assertOpensPrefilled` launches that intent and compares the locked fields with the claim data
 * the server holds. Open claims go to their flow activity, health ones with a `HealthClaim` extra
 * instead of prefill extras. Solved claims go to `ClaimDetailsActivity` with the claim as a
 * parcelable.
 */
package com.garbefen.claims;

import static com.garbefen.claims.flow.life.LifeClaimFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.MainActivity;
import com.garbefen.MainScreens;
import com.garbefen.R;
import com.garbefen.claims.flow.health.HealthClaimFlowActivity;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.entities.AccountClaim;
import com.garbefen.claims.model.entities.GuestClaim;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.utils.network.VolleyHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The claim history: the guest and account lists, and where a tap on each kind of row goes. */
@Config(qualifiers = "h1600dp")
public class ClaimHistoryTest extends ClaimsTestSupport {

    /**
     * Builds the history in the current session and returns once its adapter is set and a first
     * row is bound.
     */
    private ClaimHistoryActivity open() {
        ClaimHistoryActivity a = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return a;
    }

    /**
     * The visibility and enabled check makes a tap fail on a row that a user could not tap. The
     * tall screen keeps every row laid out, so the view holder is not null.
     */
    private static Intent tap(ClaimHistoryActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(row.isShown() && row.isEnabled());
        row.performClick();
        return awaitStarted();
    }

    /**
     * Life and travel flows are told to reload a claim by the class name plus `IS_PREFILL` and
     * `PREFILL_CLAIM_NUMBER`.
     */
    private static void assertFlow(Intent i, Class<?> flow, String fileNo) {
        assertEquals(flow.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("IS_PREFILL", false));
        assertEquals(fileNo, i.getStringExtra("PREFILL_CLAIM_NUMBER"));
    }

    /**
     * Taps an open claim's row and checks that its flow shows the claim as the server keeps it,
     * in locked steps: the description, the payment and the beneficiary that the flow filed.
     */
    private void assertOpensPrefilled(ClaimHistoryActivity a, int position, String fileNo) throws Exception {
        Activity flow = launch(tap(a, position));
        // The title gains the claim number only once the flow has loaded the claim, so waiting on
        // it ensures the fields are filled before they are read.
        waitFor(() -> ("Dosar nr: " + fileNo).contentEquals(flow.getTitle()));
        JsonObject data = server.claim(fileNo).data;
        // The life flow uses its own view ids and JSON keys. Health and travel share the other
        // set, for example `descriereeveniment` instead of `eventDescription`.
        boolean life = flow instanceof LifeClaimFlowActivity;
        TextView description = flow.findViewById(R.id.additional_comments_et);
        RadioButton cash = flow.findViewById(life ? R.id.cash_payment_type_rb : R.id.type_cash_rb);
        RadioButton other = flow.findViewById(life ? R.id.other_beneficiary_type_rb : R.id.type_other_rb);
        assertEquals(data.get(life ? "eventDescription" : "descriereeveniment").getAsString(), description.getText().toString());
        // For health and travel, cash is expected when `modplata` contains "casierii" and "other
        // beneficiary" when `selectiebeneficiar` is "nu". For life, the stored values are compared
        // with "cash" and "other".
        assertEquals(life ? data.get("selectedPaymentType").getAsString().equals("cash")
                : data.get("modplata").getAsString().contains("casierii"), cash.isChecked());
        assertEquals(life ? data.get("selectedBeneficiaryType").getAsString().equals("other")
                : data.get("selectiebeneficiar").getAsString().equals("nu"), other.isChecked());
        // A reopened claim is locked: none of the three fields may be edited.
        assertFalse(description.isEnabled() || cash.isEnabled() || other.isEnabled());
    }

    @Test
    public void guestListIsGroupedNewestFirstAndEachRowGoesWhereItsKindLeads() throws Exception {
        startAsGuest();
        ClaimHistoryActivity a = open();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        // header, 5 open (SanaPlan, life, travel, life, SanaPlan), header, 2 solved (SanaPro, rca)
        assertEquals(9, rv.getAdapter().getItemCount());

        // Positions 3 and 4 are the third and fourth open rows, the travel and the second life
        // claim.
        assertFlow(tap(a, 3), TravelClaimFlowActivity.class, "DT-2026-000201");
        assertFlow(tap(a, 4), LifeClaimFlowActivity.class, "DV-2026-000202");

        // A guest's open health claim is passed whole, serialized under the key held in the
        // `health_claim_parcel` string resource.
        Intent health = tap(a, 5);
        assertEquals(HealthClaimFlowActivity.class.getName(), health.getComponent().getClassName());
        HealthClaim claim = (HealthClaim) health.getSerializableExtra(a.getString(R.string.health_claim_parcel));
        assertEquals("5140721400233", claim.getCnpasigurat());

        Intent solvedHealth = tap(a, 7);
        assertEquals(ClaimDetailsActivity.class.getName(), solvedHealth.getComponent().getClassName());
        IClaim wrapped = solvedHealth.getParcelableExtra("claim");
        // The solved health row is wrapped as an `AccountClaim` even in the guest list, and is
        // reported as not active.
        assertTrue(wrapped instanceof AccountClaim && !wrapped.isActive());

        Intent rca = tap(a, 8);
        assertEquals(ClaimDetailsActivity.class.getName(), rca.getComponent().getClassName());
        // The solved auto row is passed as a `GuestClaim` carrying its file number.
        assertEquals("AUTO-2024-000205", ((GuestClaim) rca.getParcelableExtra("claim")).getFileNo());
    }

    @Test
    public void eachOpenGuestClaimOpensItsFlowPrefilledFromTheDrawersList() throws Exception {
        MainActivity main = MainScreens.asGuest();
        click(main.findViewById(R.id.toggle_left_drawer_btn));
        // the drawer slides open as the window draws its frames
        DrawerLayout drawer = main.findViewById(R.id.main_layout);
        View decor = main.getWindow().getDecorView();
        // The drawer's slide advances only as the window draws. Each wait step idles the main
        // looper for one 16 ms frame and then draws the decor view into this bitmap-backed canvas.
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        View claims = main.findViewById(R.id.claims_drawer_btn);
        assertTrue(claims.isShown() && claims.isEnabled());
        click(claims);
        ClaimHistoryActivity a = launch(MainScreens.started());
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Drains the intents queued while the main screen started, so that the first `tap` gets
        // the row's intent and not one of these.
        while (nextStarted() != null) { } // the permission requests of the main screen's start

        String[] open = {"DS-2026-000104", "DV-2026-000103", "DT-2026-000201", "DV-2026-000202", "DS-2026-000203"};
        // Rows 1 to 5 are the open rows in list order. `open[row - 1]` maps each adapter position
        // after the first header to its claim number; for example row 3 maps to DT-2026-000201.
        for (int row = 1; row <= open.length; row++) {
            assertOpensPrefilled(a, row, open[row - 1]);
        }
    }

    @Test
    public void accountListRoutesHealthThroughTheProfileAndLifeTravelAndSolvedByCategory() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        ClaimHistoryActivity a = open();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        // header, health, travel, life, header, auto
        assertEquals(6, rv.getAdapter().getItemCount());

        // The account's open health claim is passed as a `HealthClaim` carrying its server id and
        // its type, not as prefill extras.
        Intent health = tap(a, 1);
        assertEquals(HealthClaimFlowActivity.class.getName(), health.getComponent().getClassName());
        HealthClaim claim = (HealthClaim) health.getSerializableExtra(a.getString(R.string.health_claim_parcel));
        assertEquals("DS-2026-000102", claim.getClaimIdServer());
        assertEquals("SanaPlan", claim.getTip());

        assertFlow(tap(a, 2), TravelClaimFlowActivity.class, "DT-2026-000101");
        assertFlow(tap(a, 3), LifeClaimFlowActivity.class, "DV-2026-000106");
        // Position 5 is the solved auto claim, after the second header at position 4.
        Intent solved = tap(a, 5);
        assertEquals(ClaimDetailsActivity.class.getName(), solved.getComponent().getClassName());
        assertEquals("AUTO-2023-004512", ((AccountClaim) solved.getParcelableExtra("claim")).getFileNo());

        String[] open = {"DS-2026-000102", "DT-2026-000101", "DV-2026-000106"};
        for (int row = 1; row <= open.length; row++) {
            assertOpensPrefilled(a, row, open[row - 1]);
        }
    }

    @Test
    public void aFailedLoadOffersRetryWhichLoadsTheList() {
        startAsGuest();
        // Keeps the test server's address so it can be restored for the retry.
        String server = System.getProperty(VolleyHelper.SERVER_SETTING);
        // Points the app at a local address where the request fails, so the history shows its
        // retry button instead of the list.
        System.setProperty(VolleyHelper.SERVER_SETTING, "http://127.0.0.1:9/");
        ClaimHistoryActivity a = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        View retry = a.findViewById(R.id.retry_btn);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);

        // Restoring the address before the click makes the retry reach the test server.
        System.setProperty(VolleyHelper.SERVER_SETTING, server);
        retry.performClick();
        RecyclerView rv = a.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null);
        // The retried load gives the same 9-row guest list, and the loading view is hidden.
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.loading_view).getVisibility());
    }
}
