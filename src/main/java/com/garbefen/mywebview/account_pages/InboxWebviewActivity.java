/*
 * Overrides MyWebViewActivity's getters with constants for this account screen; each returns a
 * private final string, identical on every call.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class InboxWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/inbox";
    private final String PAGE_TITLE = "INBOX";
    /**
     * Matches the host of baseUrl; the two payment fields below are empty strings, in contrast to
     * the product screens.
     */
    private final String HANDLE_URI_HOST = "account.insurer.example";
    private final String PAYMENT_HOST_TAG = "";
    private final String PAYMENT_LOAD_URL = "";

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getHANDLE_URI_HOST() {
        return HANDLE_URI_HOST;
    }

    @Override
    public String getPAGE_TITLE() {
        return PAGE_TITLE;
    }

    @Override
    public String getPAYMENT_HOST_TAG() {
        return PAYMENT_HOST_TAG;
    }

    @Override
    public String getPAYMENT_LOAD_URL() {
        return PAYMENT_LOAD_URL;
    }
}
