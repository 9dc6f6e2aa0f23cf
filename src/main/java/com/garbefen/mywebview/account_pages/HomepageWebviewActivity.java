/*
 * Feeds MyWebViewActivity the fixed start address, host, title and payment values for this account
 * screen through plain getter overrides.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class HomepageWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/home";
    private final String PAGE_TITLE = "CONTUL MEU";
    private final String HANDLE_URI_HOST = "account.insurer.example";
    /**
     * Left empty, like PAYMENT_LOAD_URL, on this and every other account_pages screen; only the
     * product screens fill these in.
     */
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
