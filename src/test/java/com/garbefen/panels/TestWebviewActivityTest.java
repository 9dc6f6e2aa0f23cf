/*
 * Checks that the two claim panels open TestWebviewActivity with the right toolbar title and URL.
 * It then posts JSON messages through the bridge the page registers as "Android". openFrom
 * launches the intent a panel started and returns the web view's shadow, from which the test reads
 * the last loaded URL and the JavaScript interface. Of the two calls posted, only showToast leads
 * to a toast.
 */
package com.garbefen.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.AppTestBase;
import com.garbefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web claim forms that ClaimPanelsActivity opens in TestWebviewActivity. */
public class TestWebviewActivityTest extends AppTestBase {

    private static ShadowWebView openFrom(Intent intent, String title) throws Exception {
        TestWebviewActivity form = launch(intent);
        assertEquals(title, ((Toolbar) form.findViewById(R.id.toolbar)).getTitle().toString());
        return shadowOf((WebView) form.findViewById(R.id.webview));
    }

    @Test
    public void claimPanelsOpenTheHomeAndAutoClaimForms() throws Exception {
        ClaimPanelsActivity panels = Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get();
        // The click handlers are called directly with a new view instead of a tap.
        panels.onHomeAndAssetsClick(new View(panels));
        ShadowWebView home = openFrom(nextStarted(), "Notificare daună locuință și bunuri");
        assertEquals("https://www.insurer.example/ro_RO/notificare-online/locuinta-si-bunuri.html#/claims-journey",
                home.getLastLoadedUrl());

        panels.onRcaClick(new View(panels));
        ShadowWebView auto = openFrom(nextStarted(), "Notificare daună auto");
        assertEquals("https://notify.insurer.example/fnolm/?pfe-lang=ro-ro#/claims-journey", auto.getLastLoadedUrl());

        // The form's script can only show a toast through its bridge.
        WebAppInterface bridge = (WebAppInterface) auto.getJavascriptInterface("Android");
        // A message is a JSON object: call names the action and data carries its arguments.
        bridge.postMessage("{\"call\":\"showToast\",\"data\":{\"message\":\"Dosar trimis\"}}");
        assertEquals("Dosar trimis", ShadowToast.getTextOfLatestToast());
        // Recorded toasts are cleared first, so assertNull proves that the next message showed
        // nothing.
        ShadowToast.reset();
        bridge.postMessage("{\"call\":\"delete-account\"}");
        assertNull(ShadowToast.getLatestToast());
    }
}
