/*
 * Drives the info section through its screens, as a guest or as a signed-in user. Each step taps a
 * view or calls into an activity, reads the intent it started from started(), and launches that
 * intent to reach the next screen. listOf waits until the adapter holds the row count the server
 * should send, then lays the list out so view holders exist for given positions. The last test
 * spends the app's refresh token outside its own flow, then checks that the next info request ends
 * the session with a dialog leading to the welcome screen.
 */
package com.garbefen.panels;

import static com.garbefen.MainScreens.click;
import static com.garbefen.MainScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.MainActivity;
import com.garbefen.MainScreens;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.travel.TravelFaqDetailsActivity;
import com.garbefen.utils.network.RequestHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Info panels → the articles of a category, from the server → one article. */
public class InfoArticlesTest extends AppTestBase {

    private static RecyclerView listOf(InfoArticleListActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.content_rv);
        // The rows arrive from the server after the screen opens, so the test waits for exactly
        // the expected count instead of asserting at once.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        // A RecyclerView that has had no measure and layout pass creates no view holders, so
        // findViewHolderForAdapterPosition would give null. The 1080 by 4000 frame leaves room for
        // the few rows these tests expect.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void newsArticleOpensFromTheInfoTab() throws Exception {
        MainActivity main = MainScreens.asGuest();
        click(main.findViewById(R.id.menu_info));
        InfoPanelsActivity panels = launch(started());
        click(panels.findViewById(R.id.panel_news));
        InfoArticleListActivity news = launch(started());
        assertEquals("NOUTĂȚI", ((TextView) news.findViewById(R.id.toolbar_title)).getText().toString());

        RecyclerView list = listOf(news, 3);
        // Position 1 is the second of the three news rows.
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv);
        assertEquals("Program InfoLine de sărbători", second.getText().toString());
        // The tap starts the article screen; its intent is checked by class before it is launched.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = started();
        assertEquals(TravelFaqDetailsActivity.class.getName(), open.getComponent().getClassName());

        TravelFaqDetailsActivity article = launch(open);
        assertEquals("Program InfoLine de sărbători",
                ((TextView) article.findViewById(R.id.toolbar_hidden_title)).getText().toString());
        assertEquals(true, ((TextView) article.findViewById(R.id.content_tv)).getText().toString().contains("între 08:00 și 20:00"));
    }

    @Test
    public void eachCategoryHasItsTitleAndItsOwnArticles() throws Exception {
        MainScreens.asGuest();
        // The three arrays run in parallel: index i pairs a category with its toolbar title and
        // row count, so faq goes with "ÎNTREBĂRI FRECVENTE" and 3 rows.
        String[] titles = {"ÎNTREBĂRI FRECVENTE", "DOCUMENTE", "ASPECTE LEGALE"};
        int[] rows = {3, 2, 2};
        InfoType[] types = {InfoType.faq, InfoType.documents, InfoType.legal};
        for (int i = 0; i < types.length; i++) {
            // Each round launches a fresh panels screen and calls startWith rather than tapping,
            // so every category opens the same way.
            InfoPanelsActivity panels = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InfoPanelsActivity.class));
            panels.startWith(types[i]);
            InfoArticleListActivity screen = launch(started());
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
            listOf(screen, rows[i]);
        }
    }

    @Test
    public void refreshTokenUsedElsewhereEndsTheSessionWithItsMessage() throws Exception {
        server.setTokenLifetime(100); // under the app's 120 s margin: each request refreshes first
        MainActivity main = MainScreens.loggedIn("ana.popescu@example.com", "Parola123!");
        // The drawer's profile request refreshes first: once it shows the name, the app holds its newest token.
        waitFor(() -> ((TextView) main.findViewById(R.id.welcome_label)).getText().toString().equals("Ana Popescu"));
        // A one-element array lets the callback set the flag, because a local variable captured by
        // a lambda must be effectively final.
        boolean[] tradedIn = {false};
        // The app's own refresh token is traded in here, outside the app's flow, so the token the
        // app holds is already spent when it next tries to refresh. The error callback is null
        // because the test only waits for success.
        RequestHelper.sendRefreshTokenRequest(FU.getRefreshToken(), token -> tradedIn[0] = true, null);
        waitFor(() -> tradedIn[0]);

        click(main.findViewById(R.id.menu_info));
        InfoPanelsActivity panels = launch(started());
        click(panels.findViewById(R.id.panel_faq));
        launch(started());
        // The FAQ request refreshes first and fails. The wait checks both that the latest dialog
        // is an AlertDialog and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sesiunea a expirat. Vă rugăm să vă autentificați din nou.",
                ((TextView) expired.findViewById(android.R.id.message)).getText().toString());
        // The account token is dropped before the user even confirms the dialog.
        assertFalse(FU.isAccountToken());
        click(expired.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(WelcomeActivity.class.getName(), started().getComponent().getClassName());
    }
}
