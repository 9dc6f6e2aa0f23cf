/*
 * Reopens an account's open travel claim from the history and checks that the travel flow shows it
 * filled in and locked. It also checks that the flow's chat button leads to the chat screen. The
 * claim is opened the way the history's row click does it, and the test waits for the flow's title
 * before reading any field. The unread badge and the chat intent depend on the chat messages the
 * test server holds for the claim.
 */
package com.garbefen.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The travel claim flow: reopening a claim from the history. */
@Config(qualifiers = "h1600dp")
public class TravelClaimTest extends ClaimsTestSupport {

    @Test
    public void reopenedClaimIsLockedShowsItsPaymentAndUnreadChat() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        ClaimHistoryActivity h = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        RecyclerView rv = h.findViewById(R.id.claims_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Position 2 of the account list (header, health, travel, …) is the travel claim.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        TravelClaimFlowActivity flow = launch(awaitStarted());
        // The title shows the claim number only after the claim has loaded, so the fields are read
        // after this wait.
        waitFor(() -> "Dosar nr: DT-2026-000101".contentEquals(flow.getTitle()));

        RadioButton transfer = flow.findViewById(R.id.type_transfer_rb);
        EditText iban = flow.findViewById(R.id.bank_account_et);
        assertTrue(transfer.isChecked());
        assertFalse(transfer.isEnabled());
        // The bank transfer choice and its IBAN are read back from the stored claim, and the
        // transfer option cannot be changed.
        assertEquals("RO21INGB0000999901234567", iban.getText().toString());
        assertFalse(((EditText) flow.findViewById(R.id.estimated_value_et)).isEnabled());

        // two messages on the server, none seen yet
        View badge = flow.findViewById(R.id.unreadMessages);
        // The badge appears only after the flow has compared the server's message count with the
        // seen count stored for the claim.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The floating button starts the chat screen for this claim.
        flow.findViewById(R.id.fab).performClick();
        Intent chat = nextStarted();
        assertEquals(HealthClaimChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("DT-2026-000101", chat.getStringExtra("nrdosar"));
        assertEquals("2850312400171", chat.getStringExtra("cnp"));
        // Travel claims use the same chat activity as health ones, told apart by
        // `ChatType.travel`. The CNP extra is the logged-in account's.
        assertEquals(HealthClaimChatActivity.ChatType.travel, chat.getSerializableExtra("chatType"));
    }
}
