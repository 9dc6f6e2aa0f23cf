/*
 * Provides this account screen's fixed settings to MyWebViewActivity through overridden getters,
 * each returning one private final string.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class ProfileWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/my-profile";
    private final String PAGE_TITLE = "SETĂRI PROFIL";
    /**
     * This host is shared with baseUrl and with all account_pages screens; both payment strings
     * below are empty, unlike those of the product screens.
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
