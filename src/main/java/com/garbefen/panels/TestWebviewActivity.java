/*
 * Shows one of eight web pages in a JavaScript-enabled WebView under a toolbar, picked by the
 * PageType in the "page-type" Intent extra. onCreate maps the page type to a URL and a title and
 * keeps the URL's host in pageHost. It installs a WebViewClient that keeps links on that host or
 * the travel host inside the WebView and hands every other link to an external ACTION_VIEW
 * activity. Page scripts can reach a WebAppInterface under the name "Android". The Back key and
 * the toolbar Up button both step back through WebView history before leaving the page.
 */
package com.garbefen.panels;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.common.activities.BaseActivity;

public class TestWebviewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Read once from the Intent in onCreate and used there by both the URL switch and the title
     * switch.
     */
    private PageType pageType;

    /**
     * Callers serialize one of these into the "page-type" extra; each constant has a case in both
     * switches of onCreate.
     */
    public enum PageType {
        MyTravel, MyHome, MyCar, MyLife, AssetsClaim, CustomerPortal, HomeAndAssetsClaim, AutoClaim
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension_webview);
        // Fills mWebView and mToolbar through TestWebviewActivity_ViewBinding; both are used from
        // the next line on, so this must follow setContentView.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra throws before any page is loaded.
        if (!getIntent().hasExtra("page-type")) {
            throw new IllegalArgumentException("[WebPensions] no page type given");
        }
        String url = "";

        // An extra that is not a PageType throws ClassCastException here; a null value makes the
        // switch below throw NullPointerException.
        pageType = (PageType) getIntent().getSerializableExtra("page-type");

        // Remote inspection of the WebView is turned on only when the application flags mark the
        // build debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webViewSettings = mWebView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        switch (pageType) {
            case MyTravel:
                // The value returned by FU.getToken() is appended as is as the token query
                // parameter.
                url = "https://travel-quotes.example/quote-and-buy/create-offer?token="+ FU.getToken();
                break;
            case MyHome:
                url = "https://home-quotes.example/my-home#/quote-and-buy/create-offer";
                break;
            case MyCar:
                url = "https://car-quotes.example/vehicle";
                break;
            case MyLife:
                url = "https://life-quotes.example/offer-for-you";
                break;
            case AssetsClaim:
                url = "https://damage-reports.example/#";
                break;
            case CustomerPortal:
                url = "https://customer-area.example/customer-portal/";
                break;
            case HomeAndAssetsClaim:
                url = "https://www.insurer.example/ro_RO/notificare-online/locuinta-si-bunuri.html#/claims-journey";
                break;
            case AutoClaim:
                url = "https://notify.insurer.example/fnolm/?pfe-lang=ro-ro#/claims-journey";
                break;
        }
        // Example: for MyCar this is car-quotes.example; shouldOverrideUrlLoading compares the
        // host of each followed link against it.
        final String pageHost = Uri.parse(url).getHost();
        // Pages are fetched from the network rather than served from the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String host = uri.getHost();
                // Only links on the travel host or the host of the loaded page stay in the WebView.
                // Every other link, including links to the hosts of the other page types, goes to
                // an external handler.
                if (host != null && (host.equals("travel-quotes.example") || host.equals(pageHost))) {
                    // This is my web site, so do not override; let my WebView load the page
                    return false;
                }
                // Otherwise, the link is not for a page on my site, so launch another Activity that handles URLs
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                // A link that no installed app handles stays unopened.
                try {
                    TestWebviewActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // Returning true stops the WebView from loading the link itself, whether or not an
                // external activity was found.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of letting the load proceed.
                handler.cancel();
            }
        });
        // Create our JavaScript interface and give the WebView a reference to it
        WebAppInterface mappInterface = new WebAppInterface(this);
        // Scripts call Android.postMessage; a JSON message whose call is showToast shows its
        // data.message as a short toast, and any other or malformed message is ignored.
        mWebView.addJavascriptInterface(mappInterface, "Android");
        mWebView.loadUrl(url);

        mWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                cm.message();
                cm.lineNumber();
                cm.sourceId();
                return super.onConsoleMessage(cm);
            }
        });

        // Titles follow the same eight cases as the URL switch; the first six carry a TEST prefix.
        switch (pageType) {
            case MyTravel:
                setTitle("TEST MyTravel");
                break;
            case MyHome:
                setTitle("TEST MyHome");
                break;
            case MyCar:
                setTitle("TEST MyCar");
                break;
            case MyLife:
                setTitle("TEST MyLife");
                break;
            case AssetsClaim:
                setTitle("TEST Daune Bunuri");
                break;
            case CustomerPortal:
                setTitle("TEST Customer Portal");
                break;
            case HomeAndAssetsClaim:
                setTitle("Notificare daună locuință și bunuri");
                break;
            case AutoClaim:
                setTitle("Notificare daună auto");
                break;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only when there is none does the key go to the
        // default handling in super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up steps back like Back, but finishes the activity outright once no history is
                // left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
