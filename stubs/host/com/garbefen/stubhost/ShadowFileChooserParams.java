// Stand-in for the device's WebView provider (Chromium), which Robolectric doesn't have, for
// local runs and tests: WebChromeClient.FileChooserParams.parseResult reads the chooser's answer as
// the provider does — nothing when cancelled, else the one picked file's Uri (null when none).
// A test applies it with @Config(shadows = ShadowFileChooserParams.class).
package com.garbefen.stubhost;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams {

    @Implementation
    public static Uri[] parseResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }
        Uri picked = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        return picked == null ? null : new Uri[]{picked};
    }
}
