/*
 * Checks the claim details screen reached by tapping a row of the claim history, and the claim
 * chat screen, against the test server that the tests read and change through `server`. Each test
 * first makes a guest or account session. For details, `detailsOfRow` opens the history, waits for
 * bound rows, clicks one and launches the intent that the click started. The chat tests start
 * `HealthClaimChatActivity` directly with its extras. They then compare what the list shows, what
 * the server stored, and the count of seen messages the app keeps in shared preferences under the
 * claim number.
 */
package com.garbefen.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Claim details opened from the history, and a claim's chat. */
@Config(qualifiers = "h1600dp")
public class ClaimDetailsAndChatTest extends ClaimsTestSupport {

    /**
     * Position is an adapter position that counts the group header rows. In the account list
     * (header, health, travel, life, header, auto), position 5 is the solved auto claim. In the
     * guest list, position 7 is the first row under the second header.
     */
    private ClaimDetailsActivity detailsOfRow(int position) throws Exception {
        ClaimHistoryActivity h = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        RecyclerView rv = h.findViewById(R.id.claims_rv);
        // The history loads asynchronously, so the wait covers both the adapter being set and a
        // first row being bound before a view holder is looked up.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // The tall h1600dp screen lets even late rows such as 7 be laid out, so their view holder
        // exists to be clicked.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // `awaitStarted` hands back the intent that the row click started, and `launch` builds the
        // details activity from it.
        return launch(awaitStarted());
    }

    /**
     * The id must name a `TextView` or a subclass of it, or the cast fails.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void solvedAccountClaimShowsNumbersCompensationAndOpensTheTracker() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        ClaimDetailsActivity d = detailsOfRow(5);
        assertEquals("AUTO-2023-004512", text(d, R.id.claim_number_tv));
        assertEquals("RCA7004411", text(d, R.id.policy_number_tv));
        assertEquals("4350.00 RON", text(d, R.id.compensation_value_tv));
        // For a solved claim the status title row shows this label rather than the open-claim one.
        assertEquals("Dată soluționare", text(d, R.id.claim_status_title));

        // The tracker link leaves the app: it starts an `ACTION_VIEW` intent whose URL ends with
        // the claim number as the `dosar` parameter.
        d.findViewById(R.id.claims_tracker_tv).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("dosar=AUTO-2023-004512"));
    }

    @Test
    public void healthClaimShowsItsLastChatMessageAsStatus() throws Exception {
        startAsGuest();
        // Row 7 of the guest list is a solved health claim, whose status comes from its chat
        // rather than from a stored field.
        ClaimDetailsActivity d = detailsOfRow(7);
        assertEquals("DS-2025-000204", text(d, R.id.claim_number_tv));
        // the status dialog, once it is the latest one
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && "Dosar soluționat: suma de 620 lei a fost virată.".equals(((TextView) ShadowDialog
                        .getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void chatReadsSendsAndCountsTheSeenMessages() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        // With this operator message added, the chat holds two messages, which is the count the
        // list waits for below.
        server.addOperatorMessage("DS-2026-000102", "Mai avem nevoie de factură.");
        // as the web bridge starts it for a health claim (categoryID 2)
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HealthClaimChatActivity.class)
                .putExtra("cnp", "2850312400171").putExtra("nrdosar", "DS-2026-000102")
                .putExtra("chatType", HealthClaimChatActivity.ChatType.health);
        // The activity reads `cnp`, `nrdosar` and `chatType` from its extras, so the same screen
        // serves the health and travel chats.
        HealthClaimChatActivity chat = launch(intent);
        ListView list = chat.findViewById(R.id.messages_view);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Loading the chat stores the number of messages now seen under the claim number. The -1
        // default makes a missing key fail the check.
        assertEquals(2, SharedPrefsHelper.getPrefs().getInt("DS-2026-000102", -1));

        ((TextView) chat.findViewById(R.id.msgText)).setText("Am încărcat factura.");
        chat.findViewById(R.id.sendMsgBtn).performClick();
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The new message is the third on the server (index 2) and is tagged as sent by the
        // insured.
        assertEquals("Asigurat", server.chat("DS-2026-000102").get(2).get("MessageSource").getAsString());
        // The input is cleared only after the send succeeds, and the seen count rises to 3 because
        // the user's own message counts as seen.
        assertEquals("", text(chat, R.id.msgText));
        assertEquals(3, SharedPrefsHelper.getPrefs().getInt("DS-2026-000102", -1));
    }

    @Test
    public void aRefusedMessageKeepsTheTextAndShowsTheError() throws Exception {
        startAsGuest();
        HealthClaimChatActivity chat = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                HealthClaimChatActivity.class).putExtra("cnp", "1791105120446").putExtra("nrdosar", "DS-2025-000204")
                .putExtra("chatType", HealthClaimChatActivity.ChatType.health));
        ((TextView) chat.findViewById(R.id.msgText)).setText("Mai am o întrebare.");
        chat.findViewById(R.id.sendMsgBtn).performClick();
        // The send is refused, so an error dialog shows. The typed text stays in the field, and
        // the server chat keeps its single message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Mai am o întrebare.", text(chat, R.id.msgText));
        assertEquals(1, server.chat("DS-2025-000204").size());
    }
}
