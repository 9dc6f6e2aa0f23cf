/*
 * Checks the main screen's left drawer in two states built by the MainScreens helpers. As a guest
 * the account-only rows stay hidden and the account button leads to log-in. A logged-in user sees
 * every row, each row opens its own web page, and logging out swaps the token and destroys the
 * screen. Each click is paired with next(), which returns the class name of the activity that
 * click started, so the clicks and the next() calls must stay in the same order.
 */
package com.garbefen.drawer;

import static com.garbefen.MainScreens.click;
import static com.garbefen.MainScreens.started;
import static com.garbefen.MainScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.ContactsActivity;
import com.garbefen.MainActivity;
import com.garbefen.MainScreens;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.claims.ClaimHistoryActivity;
import com.garbefen.mywebview.account_pages.ClaimsWebviewActivity;
import com.garbefen.mywebview.account_pages.ContactWebviewActivity;
import com.garbefen.mywebview.account_pages.HomepageWebviewActivity;
import com.garbefen.mywebview.account_pages.InboxWebviewActivity;
import com.garbefen.mywebview.account_pages.PoliciesWebviewActivity;
import com.garbefen.mywebview.account_pages.ProfileWebviewActivity;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;

/** The left drawer of a guest and of a logged-in user, and logging out from it. */
public class LeftDrawerFragmentTest extends AppTestBase {

    /**
     * Every view here must share one visibility: GONE for a guest and VISIBLE once logged in. The
     * claims and contact rows are left out because both states use them, though with different
     * targets.
     */
    private static final int[] ACCOUNT_ONLY = {R.id.homepage_drawer_btn, R.id.homepage_separator, R.id.policies_drawer_btn,
            R.id.policies_separator, R.id.inbox_drawer_btn, R.id.inbox_separator, R.id.logout_drawer_btn, R.id.logout_separator};

    /**
     * Fails at the first view in ACCOUNT_ONLY whose visibility differs from the one given.
     */
    private static void assertAccountItems(MainActivity main, int visibility) {
        for (int id : ACCOUNT_ONLY) {
            assertEquals(visibility, main.findViewById(id).getVisibility());
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void guestDrawerOffersLogInAndGuestClaims() throws Exception {
        MainActivity main = MainScreens.asGuest();
        click(main.findViewById(R.id.toggle_left_drawer_btn));
        assertAccountItems(main, View.GONE);
        assertEquals("AUTENTIFICARE", text(main, R.id.account_drawer_button));

        // For a guest the claims row opens the native claim history, where the logged-in user
        // below gets a web page instead.
        click(main.findViewById(R.id.claims_drawer_btn));
        assertEquals(ClaimHistoryActivity.class.getName(), next());
        click(main.findViewById(R.id.account_drawer_button));
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loggedInDrawerShowsTheProfileAndTheAccountPagesAndLogsOut() throws Exception {
        MainActivity main = MainScreens.loggedIn("ana.popescu@example.com", "Parola123!");
        // Waits until the welcome label shows the user's full name, the sign that the profile
        // answer has reached the drawer.
        waitFor(() -> text(main, R.id.welcome_label).equals("Ana Popescu"));
        ImageView picture = main.findViewById(R.id.profile_iv);
        // Picasso hands its results over in batches on a delay, which runs on the looper's clock
        waitFor(() -> {
            // Each poll advances the main looper by 250 ms, so Picasso's delayed batch is
            // delivered and the picture's scale type can change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return picture.getScaleType() == ImageView.ScaleType.CENTER_CROP;
        });
        assertAccountItems(main, View.VISIBLE);
        assertEquals("SETĂRI PROFIL", text(main, R.id.account_drawer_button));

        int[] items = {R.id.homepage_drawer_btn, R.id.policies_drawer_btn, R.id.inbox_drawer_btn, R.id.claims_drawer_btn,
                R.id.account_drawer_button, R.id.contact_btn};
        Class<?>[] pages = {HomepageWebviewActivity.class, PoliciesWebviewActivity.class, InboxWebviewActivity.class,
                ClaimsWebviewActivity.class, ProfileWebviewActivity.class, ContactWebviewActivity.class};
        // The row at items[i] must start pages[i], so both arrays need the same order and length.
        for (int i = 0; i < items.length; i++) {
            click(main.findViewById(items[i]));
            assertEquals(pages[i].getName(), next());
        }

        // Saved so the test can show that logout stores a different token rather than keeping this
        // one.
        String accountToken = FU.getToken();
        click(main.findViewById(R.id.logout_drawer_btn));
        // Waits for a non-empty token. The asserts that follow then require it to be a non-account
        // token that differs from the one saved above.
        waitFor(() -> !FU.getToken().isEmpty());
        assertFalse(FU.isAccountToken());
        assertFalse(accountToken.equals(FU.getToken()));
        assertTrue(main.isDestroyed());
        // The logged-in screen is destroyed, so a fresh MainActivity is built to see the drawer as
        // a guest. Its contact row now opens the native contacts screen, not the web page.
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertAccountItems(rebuilt, View.GONE);
        click(rebuilt.findViewById(R.id.contact_btn));
        assertEquals(ContactsActivity.class.getName(), next());
    }
}
