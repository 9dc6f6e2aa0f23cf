/*
 * Shows the private pension login page or the membership request form in a JavaScript-enabled
 * WebView, picked by the PageType in the "page-type" extra. onCreate chooses one of two fixed URLs
 * and a title, then hands navigation to PDFClient, which keeps links inside the WebView and routes
 * PDF links through a document viewer. Back walks WebView history, and Up does so only on the
 * membership form.
 */
package com.garbefen.pension;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;

public class PensionWebviewActivity extends BaseActivity {
    public enum PageType {
        Login, RequestMembership
    }

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private PageType pageType;

    /**
     * Both pages share the same host and port 7777; only the path differs.
     */
    private static final String LOGIN_URL = "https://pensions.example:7777/employer/pck_web_new_49.p_login_mob";
    private static final String REQUEST_MEMBERSHIP_URL = "https://pensions.example:7777/employer/prc_f_aderare_m";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension_webview);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!getIntent().hasExtra("page-type")) {
            throw new IllegalArgumentException("[WebPensions] no page type given");
        }

        pageType =(PageType) getIntent().getSerializableExtra("page-type");

        // Any value other than Login, null included, selects the membership form URL; a null then
        // throws at the title switch.
        String url = pageType == PageType.Login ? LOGIN_URL :  REQUEST_MEMBERSHIP_URL;
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        // From here PDFClient decides how each link followed in the page is loaded.
        mWebView.setWebViewClient(new PDFClient());

        mWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                cm.message();
                cm.lineNumber();
                cm.sourceId();
                return super.onConsoleMessage(cm);
            }
        });

        switch (pageType){
            case Login:
                setTitle("Acces cont pensie privată");
                break;
            case RequestMembership:
                setTitle("Solicită aderarea");
                break;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
                // On the Login page Up always closes the screen, even when history exists; Back
                // still steps through it.
                if (pageType == PageType.RequestMembership && mWebView.canGoBack()) {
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
