/*
 * Drives the web screens through Robolectric's WebView shadow. Each test opens an activity, waits
 * until its WebView has loaded a first URL, and then checks the URLs it loads, the intents it
 * starts, or how it reacts to JSON that a page's script posts to the Android interface. Every
 * opened controller is collected so the After method can pause it, which stops its token timer,
 * and the shared progress dialog is hidden there too. Log-in goes through the real request helper
 * against the test server, so tests that need an account token call logIn first. The started
 * intents are read in order through nextStarted and awaitStarted.
 */
package com.garbefen.mywebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.garbefen.App;
import com.garbefen.AppTestBase;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.account.profile.SetBiometricsActivity;
import com.garbefen.account.register.RegisterActivity;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.claims.flow.life.LifeClaimAcknowledgementActivity;
import com.garbefen.claims.flow.travel.TravelClaimAcknowledgementActivity;
import com.garbefen.myapologies.MyApologiesWebviewActivity;
import com.garbefen.mycar.MyCarWebviewActivity;
import com.garbefen.myhome.MyHomeWebviewActivity;
import com.garbefen.mylife.MyLifeWebviewActivity;
import com.garbefen.mytravel.MyTravelWebviewActivity;
import com.garbefen.mywebview.account_pages.ClaimsWebviewActivity;
import com.garbefen.mywebview.account_pages.ContactWebviewActivity;
import com.garbefen.mywebview.account_pages.HomepageWebviewActivity;
import com.garbefen.mywebview.account_pages.InboxWebviewActivity;
import com.garbefen.mywebview.account_pages.PoliciesWebviewActivity;
import com.garbefen.mywebview.account_pages.ProfileWebviewActivity;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.panels.InsurancePanelsActivity;
import com.garbefen.panels.TestWebviewActivity;
import com.garbefen.stubhost.ShadowFileChooserParams;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.network.RequestHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The web pages of MyWebViewActivity: account and product pages, the JavaScript bridge, the file chooser. */
@Config(shadows = ShadowFileChooserParams.class)
public class MyWebViewActivityTest extends AppTestBase {
    /**
     * The test server account used by logIn and checked by the deletion tests.
     */
    private static final String ANA = "ana.popescu@example.com";
    /**
     * Every controller built by open, in order. The payment test reaches the newest one through
     * the last index.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closePages() throws Exception {
        for (ActivityController<?> c : opened) c.pause(); // stops the token timers
        // Hides any progress dialog a page left open, so the next test's dialog checks start from
        // a closed dialog.
        DialogHelper.hideProgressDialog();
    }

    /** Ana logs in through the app's log-in request, and her token is stored as LoginActivity stores it. */
    private void logIn() {
        // A failed log-in is swallowed here; it shows only as the wait below never succeeding.
        RequestHelper.sendLoginRequest(ANA, "Parola123!").subscribe(r -> FU.saveToken(r.getData()), e -> { });
        waitFor(() -> FU.isAccountToken());
    }

    /** Opens the screen that the intent names and waits for its first page. */
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The class is read from the intent's component, so open also works for intents the app
        // itself started, such as those from the panels.
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        // Setup is not enough: the first loadUrl can come later, for example after an expired
        // token has been refreshed, so the test waits for it.
        waitFor(() -> web(c.get()).getLastLoadedUrl() != null);
        return c.get();
    }

    private <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Every web screen here is expected to put its WebView under the same webView id.
     */
    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView));
    }

    /** What a page's script does: Android.postMessage(JSON.stringify({...})). */
    private static void post(Activity a, String json) {
        ((MyWebAppInterface) web(a).getJavascriptInterface("Android")).postMessage(json);
    }

    /**
     * Returns the intent the message started, or null when it started none, as happens for an
     * unknown claim type.
     */
    private static Intent postAndNext(Activity a, String json) {
        post(a, json);
        return nextStarted();
    }

    private static void assertOpens(Class<?> cls, Intent started) {
        assertEquals(cls.getName(), started.getComponent().getClassName());
    }

    /**
     * Moves the token's stored retrieval time back so the token looks that many seconds old
     * without any waiting. commit writes it at once, so the next open sees it.
     */
    private static void backDateToken(long secondsAgo) {
        SharedPrefsHelper.getPrefs().edit()
                .putLong("fu__retrieveDate", System.currentTimeMillis() - secondsAgo * 1000).commit();
    }

    @Test
    public void accountPagesLoadWithTheUsersTokenWhichTheTimerKeepsFresh() throws Exception {
        logIn();
        // Each row pairs a screen with its path on the account site; the URL adds the current
        // token as a query parameter.
        Object[][] pages = {{HomepageWebviewActivity.class, "home"}, {PoliciesWebviewActivity.class, "my-policies"},
                {InboxWebviewActivity.class, "inbox"}, {ClaimsWebviewActivity.class, "my-claims"},
                {ProfileWebviewActivity.class, "my-profile"}, {ContactWebviewActivity.class, "contact-us"}};
        for (Object[] page : pages) {
            Activity a = open((Class<Activity>) page[0]);
            assertEquals("https://account.insurer.example/" + page[1] + "?token=" + FU.getToken(), web(a).getLastLoadedUrl());
        }

        // One second before the token's refresh margin: the page opens with it, the timer then trades it in.
        String old = FU.getToken();
        // 3600 − 120 − 1 = 3479 seconds ago, one second short of the margin. The page still opens
        // with the old token, and the timer then fetches a new one and hands it to the page
        // through evaluateJavascript.
        backDateToken(3600 - 120 - 1);
        Activity home = open(HomepageWebviewActivity.class);
        assertEquals("https://account.insurer.example/home?token=" + old, web(home).getLastLoadedUrl());
        // Both parts must hold: the stored token has changed, and the last script sent to the page
        // carries exactly that new token.
        waitFor(() -> !FU.getToken().equals(old)
                && web(home).getLastEvaluatedJavascript().equals("window.postMessage('" + FU.getToken() + "');"));
        // The refreshed token must still be an account token, not a guest one.
        assertTrue(FU.isAccountToken());
    }

    @Test
    public void expiredTokenIsRefreshedBeforeThePageLoads() throws Exception {
        logIn();
        String old = FU.getToken();
        // 3500 seconds is past the 3480 used above, so the screen refreshes before its first load
        // and the URL carries only the new token.
        backDateToken(3500);
        Activity a = open(ProfileWebviewActivity.class);
        assertNotEquals(old, FU.getToken());
        assertEquals("https://account.insurer.example/my-profile?token=" + FU.getToken(), web(a).getLastLoadedUrl());
        assertTrue(FU.isAccountToken());
    }

    @Test
    public void productPagesOpenFromInsurancePanelsAndThePaymentLinkComesBackToTheResult() throws Exception {
        // There is no logIn here, so the product URLs carry whatever token FU holds at that
        // moment.
        InsurancePanelsActivity panels = Robolectric.buildActivity(InsurancePanelsActivity.class).setup().get();
        // Each row holds the panel click, the first page URL, the host of the payment return link,
        // and the base URL that the link's query is appended to.
        Object[][] products = {
                {(Consumer<View>) panels::onMyCarClick, "https://shop.insurer.example/my-car/vehicle", "payment-mycar", "https://shop.insurer.example/my-car/"},
                {(Consumer<View>) panels::onMyHomeClick, "https://shop.insurer.example/my-home/#/quote-and-buy/create-offer", "payment-myhome", "https://shop.insurer.example/my-home/"},
                {(Consumer<View>) panels::onMyLifeClick, "https://sales.insurer.example/mylife/#/offer-for-you", "payment-mylife", "https://sales.insurer.example/mylife/"},
                {(Consumer<View>) panels::onMyTravelClick, "https://sales.insurer.example/mytravel/#/quote-and-buy/create-offer", "payment-mytravel", "https://sales.insurer.example/mytravel/"},
                {(Consumer<View>) panels::onMyApologiesClick, "https://sales.insurer.example/myapologies/#/offer-for-you", "payment-myapologies", "https://sales.insurer.example/myapologies/"}};
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] p : products) {
            ((Consumer<View>) p[0]).accept(new View(panels));
            Intent started = nextStarted();
            Activity page = open(started);
            assertEquals(p[1] + "?token=" + FU.getToken(), web(page).getLastLoadedUrl());

            // The payment site sends the browser to the app's link; Android hands it to the open screen.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("allianz://" + p[2] + "?order=77&status=ok"));
            // The manifest must resolve this link to the same screen the panel opened, so the
            // payment result reaches the page the user was on.
            assertEquals(started.getComponent().getClassName(),
                    app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            // Delivers the link to the screen already open through onNewIntent. The link's query
            // is carried over unchanged after the result base URL.
            opened.get(opened.size() - 1).newIntent(link);
            assertEquals(p[3] + "?order=77&status=ok", web(page).getLastLoadedUrl());
        }
    }

    @Test
    public void paymentLinkStartingTheScreenLoadsOnlyTheResult() throws Exception {
        // Started cold from the link, the screen skips its product page. It loads the result base
        // plus the link's query, so status=failed gives my-home/?status=failed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("allianz://payment-myhome?status=failed"));
        link.setClassName(RuntimeEnvironment.getApplication(), MyHomeWebviewActivity.class.getName());
        Activity page = open(link);
        assertEquals("https://shop.insurer.example/my-home/?status=failed", web(page).getLastLoadedUrl());
    }

    @Test
    public void bridgeOpensTheClaimFormsByType() throws Exception {
        Activity a = open(HomepageWebviewActivity.class);
        // The type is filled in for each call, and each postAndNext returns the one intent that
        // message started.
        String call = "{\"call\":\"file-new-claim\",\"data\":{\"type\":\"%s\"}}";
        assertOpens(LifeClaimAcknowledgementActivity.class, postAndNext(a, String.format(call, "life")));
        assertOpens(TravelClaimAcknowledgementActivity.class, postAndNext(a, String.format(call, "travel")));
        Intent auto = postAndNext(a, String.format(call, "auto"));
        assertOpens(TestWebviewActivity.class, auto);
        // Auto and home claims share a single web screen and are told apart by the page-type
        // extra.
        assertEquals(TestWebviewActivity.PageType.AutoClaim, auto.getSerializableExtra("page-type"));
        Intent home = postAndNext(a, String.format(call, "home"));
        assertEquals(TestWebviewActivity.PageType.HomeAndAssetsClaim, home.getSerializableExtra("page-type"));
        Intent health = postAndNext(a, String.format(call, "health"));
        // Health claims leave the app: they start a VIEW intent for the health portal URL held in
        // App.
        assertEquals(Intent.ACTION_VIEW, health.getAction());
        assertEquals(App.aztHealthPortalUrl, health.getDataString());
        assertOpens(ClaimPanelsActivity.class, postAndNext(a, String.format(call, "select-type")));
        // An unknown type starts nothing, so nextStarted returns null.
        assertNull(postAndNext(a, String.format(call, "pets")));
    }

    @Test
    public void bridgeOpensTheProductPages() throws Exception {
        Activity a = open(HomepageWebviewActivity.class);
        String call = "{\"call\":\"cumpara-online\",\"data\":{\"type\":\"%s\"}}";
        assertOpens(MyTravelWebviewActivity.class, postAndNext(a, String.format(call, "travel")));
        assertOpens(MyLifeWebviewActivity.class, postAndNext(a, String.format(call, "life")));
        assertOpens(MyApologiesWebviewActivity.class, postAndNext(a, String.format(call, "liability")));
        assertOpens(MyHomeWebviewActivity.class, postAndNext(a, String.format(call, "home")));
        assertOpens(MyCarWebviewActivity.class, postAndNext(a, String.format(call, "car")));
    }

    @Test
    public void bridgeOpensLoginOrRegisterWithThePagesData() throws Exception {
        Activity a = open(HomepageWebviewActivity.class);
        // With login set to true the log-in screen opens, and every field the page sent is passed
        // on as an extra.
        Intent login = postAndNext(a, "{\"call\":\"login/register\",\"data\":{\"login\":true,\"cnp\":\"2850312400171\","
                + "\"email\":\"" + ANA + "\",\"phone\":\"0722 000 101\",\"firstName\":\"Ana\",\"lastName\":\"Popescu\"}}");
        assertOpens(LoginActivity.class, login);
        assertEquals("2850312400171", login.getStringExtra("cnp"));
        assertEquals(ANA, login.getStringExtra("email"));
        // The phone number is normalised, so 0722 000 101 loses its spaces and its leading 0
        // becomes 0040, giving 0040722000101. The same value also fills the user extra.
        assertEquals("0040722000101", login.getStringExtra("phone"));
        assertEquals("0040722000101", login.getStringExtra("user"));
        assertEquals("Ana", login.getStringExtra("firstName"));
        assertEquals("Popescu", login.getStringExtra("lastName"));
        assertTrue(login.getBooleanExtra("popAfterValidation", false));
        // With login set to true, the prefilled fields are marked read-only.
        assertTrue(login.getBooleanExtra("isPrepopReadonly", false));

        // With login set to false, registration opens with only the fields the page sent, so no
        // cnp extra appears for a missing cnp.
        Intent register = postAndNext(a, "{\"call\":\"login/register\",\"data\":{\"login\":false,\"email\":\"maria@example.com\"}}");
        assertOpens(RegisterActivity.class, register);
        assertEquals("maria@example.com", register.getStringExtra("email"));
        assertFalse(register.hasExtra("cnp"));

        // Without "login" the log-in screen opens, and what it is given stays editable.
        Intent plain = postAndNext(a, "{\"call\":\"login/register\",\"data\":{}}");
        assertOpens(LoginActivity.class, plain);
        assertTrue(plain.getBooleanExtra("popAfterValidation", false));
        assertFalse(plain.hasExtra("isPrepopReadonly"));
    }

    @Test
    public void bridgeOpensBiometricsLinksAndClaimChats() throws Exception {
        logIn();
        Activity a = open(InboxWebviewActivity.class);
        assertOpens(SetBiometricsActivity.class, postAndNext(a, "{\"call\":\"biometric\"}"));
        // A link to the account site gets the token appended, using ? when the URL has no query
        // yet and & when it already has one, as the second call shows.
        assertEquals("https://account.insurer.example/polita.pdf?token=" + FU.getToken(),
                postAndNext(a, "{\"call\":\"link\",\"data\":{\"url\":\"https://account.insurer.example/polita.pdf\"}}").getDataString());
        assertEquals("https://account.insurer.example/f?id=3&token=" + FU.getToken(),
                postAndNext(a, "{\"call\":\"link\",\"data\":{\"url\":\"https://account.insurer.example/f?id=3\"}}").getDataString());
        // a link to another host opens without the session's token
        assertEquals("https://docs.example/f?id=3",
                postAndNext(a, "{\"call\":\"link\",\"data\":{\"url\":\"https://docs.example/f?id=3\"}}").getDataString());

        // categoryID chooses the chat type (2 health, 6 travel, 9 life), and claimNumber arrives
        // as the nrdosar extra.
        String chat = "{\"call\":\"claim-chat\",\"data\":{\"cnp\":\"2850312400171\",\"claimNumber\":\"D-%d\",\"categoryID\":%d}}";
        Intent health = postAndNext(a, String.format(chat, 2, 2));
        assertOpens(HealthClaimChatActivity.class, health);
        assertEquals("2850312400171", health.getStringExtra("cnp"));
        assertEquals("D-2", health.getStringExtra("nrdosar"));
        assertEquals(HealthClaimChatActivity.ChatType.health, health.getSerializableExtra("chatType"));
        assertEquals(HealthClaimChatActivity.ChatType.travel, postAndNext(a, String.format(chat, 6, 6)).getSerializableExtra("chatType"));
        assertEquals(HealthClaimChatActivity.ChatType.life, postAndNext(a, String.format(chat, 9, 9)).getSerializableExtra("chatType"));
    }

    @Test
    public void bridgeTellsLoadedToastAndSuccessPage() throws Exception {
        // Hidden first so that the dialog found below is the one this page shows while it loads.
        DialogHelper.hideProgressDialog();
        Activity a = open(PoliciesWebviewActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The page's loaded message is what closes the loading dialog.
        post(a, "{\"call\":\"loaded\"}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        post(a, "{\"call\":\"showToast\",\"data\":{\"message\":\"Polița a fost salvată\"}}");
        assertEquals("Polița a fost salvată", ShadowToast.getTextOfLatestToast());

        // Back walks the page history until the page says it is the success page.
        web(a).setCanGoBack(true);
        // With history available, back calls goBack once.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(a).getGoBackInvocations());
        post(a, "{\"call\":\"success\"}");
        // After the success message the same key no longer walks the history, so the count stays
        // at 1.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(a).getGoBackInvocations());
        // A message that is not JSON must not throw; the test ends here with nothing else to
        // check.
        post(a, "not json");
    }

    @Test
    public void deleteAccountAsksThenDeletesTheAccountAndGoesToWelcome() throws Exception {
        logIn();
        Activity a = open(ProfileWebviewActivity.class);
        View overlay = a.findViewById(R.id.deleteaccount_overlay);
        assertEquals(View.GONE, overlay.getVisibility());
        post(a, "{\"call\":\"delete-account\"}");
        // The overlay appears only after the message has been handled, so the test waits for it.
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.deleteaccount_message), ((TextView) a.findViewById(R.id.subtitle)).getText().toString());
        a.findViewById(R.id.cancel_deleteaccount_btn).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        // Cancelling hides the overlay and leaves the account on the server.
        assertTrue(server.account(ANA) != null);

        post(a, "{\"call\":\"delete-account\"}");
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        ((Button) a.findViewById(R.id.really_deleteaccount_btn)).performClick();
        // Confirming deletes the account on the server, starts the welcome screen and finishes
        // this one.
        assertOpens(WelcomeActivity.class, awaitStarted());
        assertNull(server.account(ANA));
        assertTrue(a.isFinishing());
        // The stored token then falls back to the client scope, and that change is waited for
        // because it happens later.
        waitFor(() -> FU.getTokenScope().equals("client_scope"));

        // The account is gone: it can't log in again.
        Throwable[] failed = new Throwable[1];
        // A new log-in must now fail. Its error handler records the failure, and the token scope
        // stays client_scope.
        RequestHelper.sendLoginRequest(ANA, "Parola123!").subscribe(r -> { }, e -> failed[0] = e);
        waitFor(() -> failed[0] != null);
        assertTrue(FU.getTokenScope().equals("client_scope"));
    }

    @Test
    public void accountDeletionThatFailsSaysSoAndKeepsTheUser() throws Exception {
        logIn();
        Activity a = open(ProfileWebviewActivity.class);
        post(a, "{\"call\":\"delete-account\"}");
        waitFor(() -> a.findViewById(R.id.deleteaccount_overlay).getVisibility() == View.VISIBLE);
        // With the server stopped, the deletion request fails.
        server.stop();
        a.findViewById(R.id.really_deleteaccount_btn).performClick();
        // The failure shows an AppCompat alert with a fixed message, and the screen and the
        // account token both stay.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Eroare la ștergerea contului", message.getText().toString());
        assertFalse(a.isFinishing());
        assertTrue(FU.isAccountToken());
    }

    @Test
    public void linksOffTheSiteOpenInTheBrowser() throws Exception {
        Activity a = open(HomepageWebviewActivity.class);
        WebView webView = a.findViewById(R.id.webView);
        // A URL on the account site returns false, so the WebView loads it itself and nothing is
        // started. Another host returns true and goes out as a VIEW intent.
        assertFalse(web(a).getWebViewClient().shouldOverrideUrlLoading(webView, "https://account.insurer.example/inbox"));
        assertNull(nextStarted());
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.org/termeni"));
        assertEquals("https://www.example.org/termeni", nextStarted().getDataString());
    }

    /** A page's &lt;input type="file"&gt;, as the WebView describes it to the chooser. */
    private static WebChromeClient.FileChooserParams chooser(boolean capture, Intent pick) {
        // Only the mode, the image accept type, the capture flag and the pick intent matter here;
        // the title and filename hint are null.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return capture; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        };
    }

    @Test
    public void fileChooserPicksAFileOrTakesAPhotoThroughTheFileProvider() throws Exception {
        Activity a = open(ClaimsWebviewActivity.class);
        WebView webView = a.findViewById(R.id.webView);
        WebChromeClient client = web(a).getWebChromeClient();
        // A holder the callback writes into, so the test can read what the page would receive.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> got[0] = uris;

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Without capture, the chooser starts the params' own pick intent and returns true,
        // keeping the callback until a result comes back.
        assertTrue(client.onShowFileChooser(webView, callback, chooser(false, pick)));
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().getAction());
        Uri picked = Uri.parse("content://media/external/images/12");
        // The picked content URI reaches the page as a one-element array.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got[0][0]);

        // The camera needs the permission first; then the photo is written to the app's cache.
        got[0] = null;
        // With capture on and no pick intent, the camera path first asks for the CAMERA
        // permission.
        assertTrue(client.onShowFileChooser(webView, callback, chooser(true, null)));
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded first, and then the test calls the result method itself, passing
        // 104 as the request code.
        a.onRequestPermissionsResult(104, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a file provider URI in the cache. On RESULT_OK with no data, this same URI
        // is what the page receives.
        assertEquals("content://com.garbefen.fileprovider/cache/live-image-capture.jpg", photo.toString());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo, got[0][0]);
    }

    @Test
    public void refusedCameraPermissionSendsTheUserToTheSettingsOrCancels() throws Exception {
        Activity a = open(ClaimsWebviewActivity.class);
        Uri[][] got = new Uri[1][];
        web(a).getWebChromeClient().onShowFileChooser(a.findViewById(R.id.webView), uris -> got[0] = uris, chooser(true, null));
        // A denied camera shows a dialog whose positive button opens the app's details settings
        // page.
        a.onRequestPermissionsResult(104, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> got[0] != null);
        // The page is answered with an empty array, which releases the file input.
        assertEquals(0, got[0].length);
        Intent settings = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.garbefen", settings.getDataString());
    }
}
