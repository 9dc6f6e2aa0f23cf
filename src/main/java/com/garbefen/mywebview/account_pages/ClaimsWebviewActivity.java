/*
 * Configures one account-area screen of MyWebViewActivity: the overridden getters return private
 * final strings, fixed for the activity's life.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class ClaimsWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/my-claims";
    private final String PAGE_TITLE = "DOSARE DE DAUNĂ";
    private final String HANDLE_URI_HOST = "account.insurer.example";
    /**
     * Both payment values are empty strings here, as on every account_pages screen, whereas the
     * product screens set both.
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
