/*
 * Configures a MyWebViewActivity screen within the account area; the getters simply return private
 * final fields that never change once the instance exists.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class PoliciesWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/my-policies";
    private final String PAGE_TITLE = "POLIȚELE MELE";
    private final String HANDLE_URI_HOST = "account.insurer.example";
    /**
     * Empty, as is PAYMENT_LOAD_URL; every account_pages screen does the same, while each product
     * screen sets a payment- tag.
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
