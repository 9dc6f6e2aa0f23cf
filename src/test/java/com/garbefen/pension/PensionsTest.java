/*
 * Walks the pension screens from the launcher, the way the app opens them. openPensions starts the
 * launcher, takes the pre-welcome screen it opens, and launches the pensions screen from there.
 * Later steps go through click, which taps a view, idles the main looper and returns the intent
 * that the tap started. Tests assert on these intents and launch only those they need. They cover
 * the entry buttons, the pillar pages with server text, the portal web view and its PDF links, the
 * terms page's retry after a failed load, and how Up moves through web history.
 */
package com.garbefen.pension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.pension.terms.PensionTermsActivity;
import com.garbefen.utils.network.VolleyHelper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

/** The pension screens, reached from the pre-welcome screen, against the stand-in server. */
public class PensionsTest extends AppTestBase {

    /** Android creates the manifest's providers at start; Robolectric leaves that to the test. */
    @Before
    public void installPicassoProvider() {
        // Picasso takes its context from this provider, so it must be set up before any screen
        // here loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garbefen.com.squareup.picasso");
    }

    /** Launcher → pre-welcome → pensions, as the app opens them. */
    private PensionsActivity openPensions() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        PreWelcomeActivity preWelcome = launch(awaitStarted());
        // The handler is called with a null view, so it must not read its argument.
        preWelcome.openPensionsScreen(null);
        Intent next = nextStarted();
        assertEquals(PensionsActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** Clicks a view and returns what it started; idling lets ButterKnife's (static) debounce go. */
    static Intent click(android.app.Activity a, int id) {
        // performClick returns false when the view has no click listener, which fails the
        // assertion.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        // A null intent means the tap started nothing; the message names the view id.
        assertTrue("nothing started for " + id, next != null);
        return next;
    }

    @Test
    public void pensionsEntriesOpenTheirScreensAndCallThePensionLine() throws Exception {
        PensionsActivity pensions = openPensions();

        // All taps here act on the same pensions screen. Each returned intent is only inspected
        // for its class or extras, never launched.
        assertEquals(Pilon2Activity.class.getName(), click(pensions, R.id.pilon_2_btn).getComponent().getClassName());
        assertEquals(Pilon3Activity.class.getName(), click(pensions, R.id.pilon_3_btn).getComponent().getClassName());
        Intent data = click(pensions, R.id.data_protection_btn);
        assertEquals(PilonDetailsActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("pensii-protectie-date", data.getStringExtra(PilonDetailsActivity.EXTRA_TYPE));
        // Both web entries open one activity and differ only in the page-type extra.
        assertEquals(PensionWebviewActivity.PageType.Login,
                click(pensions, R.id.access_pension_account_btn).getSerializableExtra("page-type"));
        assertEquals(PensionWebviewActivity.PageType.RequestMembership,
                click(pensions, R.id.request_membership_btn).getSerializableExtra("page-type"));
        // The call button's intent carries the dial intent inside EXTRA_INTENT, so the test
        // unwraps it before checking the tel: URI.
        Intent dial = click(pensions, R.id.call_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08005550100", dial.getDataString());
    }

    /** Opens the pillar screen from the pensions screen and taps its row. */
    private static PilonDetailsActivity openPage(PensionsActivity pensions, int pilonBtn, int title, int rows, int row)
            throws Exception {
        // The pillar screen's class depends on the button, so it is held as a plain Activity.
        android.app.Activity pilon = launch(click(pensions, pilonBtn));
        assertEquals(pilon.getString(title), ((Toolbar) pilon.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rv = pilon.findViewById(R.id.content_rv);
        // The count is asserted at once, without waitFor, so these rows must be present as soon as
        // the screen is set up.
        assertEquals(rows, rv.getAdapter().getItemCount());
        // Scrolling to the row and laying out in a 1080 by 1920 frame creates a view holder for
        // it. Without the layout, findViewHolderForAdapterPosition gives null.
        rv.scrollToPosition(row);
        rv.layout(0, 0, 1080, 1920);
        assertTrue(rv.findViewHolderForAdapterPosition(row).itemView.performClick());
        return launch(nextStarted());
    }

    private static String shown(PilonDetailsActivity details) {
        return ((TextView) details.findViewById(R.id.content_tv)).getText().toString();
    }

    @Test
    public void pillarPagesShowTheServersRichText() throws Exception {
        PensionsActivity pensions = openPensions();

        // Pillar 2 lists 4 rows, and row 2 opens the enrolment process page.
        PilonDetailsActivity enrolment = openPage(pensions, R.id.pilon_2_btn, R.string.pilon_2_title, 4, 2);
        // The page text comes from the server, so the test waits for a phrase from it.
        waitFor(() -> shown(enrolment).contains("în 4 luni"));
        assertEquals(View.VISIBLE, enrolment.findViewById(R.id.call_btn).getVisibility());
        assertEquals(enrolment.getString(R.string.title_enrolment_process),
                ((TextView) enrolment.findViewById(R.id.toolbar_hidden_title)).getText().toString());

        // Pillar 3 lists 5 rows; row 4 is its last.
        PilonDetailsActivity info = openPage(pensions, R.id.pilon_3_btn, R.string.pilon_3_title, 5, 4);
        waitFor(() -> shown(info).contains("60 de ani"));
        // This page hides the call button as INVISIBLE, so it keeps its space; the enrolment page
        // shows it.
        assertEquals(View.INVISIBLE, info.findViewById(R.id.call_btn).getVisibility());
    }

    @Test
    public void portalPagesLoadInTheWebViewAndPdfLinksGoThroughTheViewer() throws Exception {
        PensionsActivity pensions = openPensions();

        PensionWebviewActivity login = launch(click(pensions, R.id.access_pension_account_btn));
        ShadowWebView web = shadowOf((WebView) login.findViewById(R.id.webview));
        assertEquals("https://pensions.example:7777/employer/pck_web_new_49.p_login_mob", web.getLastLoadedUrl());
        assertEquals("Acces cont pensie privată", login.getTitle().toString());

        WebView view = login.findViewById(R.id.webview);
        // A link ending in .pdf is rewritten into a Google Docs viewer link and loaded in the same
        // view. The client returns true because it did the load itself.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://pensions.example:7777/doc/extras.pdf"));
        assertEquals("https://docs.google.com/viewer?url=https://pensions.example:7777/doc/extras.pdf", web.getLastLoadedUrl());
        // A PDF named in the query string counts too. The whole link is percent-encoded as the
        // viewer's url parameter: ? becomes %3F, = becomes %3D and & becomes %26.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://pensions.example:7777/doc/get?id=7&name=extras.pdf"));
        assertEquals("https://docs.google.com/viewer?url=https://pensions.example:7777/doc/get%3Fid%3D7%26name%3Dextras.pdf", web.getLastLoadedUrl());
        // Other links load unchanged, yet the client still returns true, so it loads every link
        // itself.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://pensions.example:7777/employer/cont"));
        assertEquals("https://pensions.example:7777/employer/cont", web.getLastLoadedUrl());

        PensionWebviewActivity membership = launch(click(pensions, R.id.request_membership_btn));
        assertEquals("https://pensions.example:7777/employer/prc_f_aderare_m",
                shadowOf((WebView) membership.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Solicită aderarea", membership.getTitle().toString());
    }

    @Test
    public void termsShowTheServersTextAndRetryAfterAFailedLoad() throws Exception {
        PensionsActivity pensions = openPensions();
        // Nothing answers on port 1 of localhost, so the first load fails. Because the server is
        // switched back before the retry, the setting must be read at each request.
        System.setProperty(VolleyHelper.SERVER_SETTING, "http://127.0.0.1:1/");

        PensionTermsActivity terms = launch(click(pensions, R.id.textView));
        View loading = terms.findViewById(R.id.loading_view);
        View retry = terms.findViewById(R.id.retry_btn);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // After the failure, the loading panel stays up, with the retry button in place of the
        // progress bar.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.progress_bar).getVisibility());

        System.setProperty(VolleyHelper.SERVER_SETTING, server.baseUrl());
        // The retry swaps the button for the progress bar at once, before any answer arrives.
        assertTrue(retry.performClick());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        TextView content = terms.findViewById(R.id.content_tv);
        waitFor(() -> content.getText().toString().contains("caracter informativ"));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void upWalksTheMembershipHistoryButClosesTheLogInPage() throws Exception {
        PensionsActivity pensions = openPensions();
        // A RoboMenuItem with android.R.id.home acts as the toolbar's Up button.
        MenuItem up = new RoboMenuItem(android.R.id.home);

        PensionWebviewActivity membership = launch(click(pensions, R.id.request_membership_btn));
        WebView web = membership.findViewById(R.id.webview);
        // Two history entries let the web view go back once.
        shadowOf(web).pushEntryToHistory("https://pensions.example:7777/employer/prc_f_aderare_m");
        shadowOf(web).pushEntryToHistory("https://pensions.example:7777/employer/pas2");
        // With history to go back through, Up goes back one page in the web view and keeps the
        // activity open.
        membership.onOptionsItemSelected(up);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(membership.isFinishing());
        // With no page left to go back to, Up finishes the activity.
        membership.onOptionsItemSelected(up);
        assertTrue(membership.isFinishing());

        PensionWebviewActivity login = launch(click(pensions, R.id.access_pension_account_btn));
        // The login page finishes on Up even though its web view reports it can go back, so its
        // history is never walked.
        shadowOf((WebView) login.findViewById(R.id.webview)).setCanGoBack(true);
        login.onOptionsItemSelected(up);
        assertTrue(login.isFinishing());
    }
}
