/*
 * Returns this account screen's constant settings to MyWebViewActivity; every getter override
 * reads one private final field and changes nothing.
 */
package com.garbefen.mywebview.account_pages;

import com.garbefen.mywebview.MyWebViewActivity;

public final class ContactWebviewActivity extends MyWebViewActivity {

    private final String baseUrl = "https://account.insurer.example/contact-us";
    private final String PAGE_TITLE = "CONTACT";
    /**
     * This is the same host as in baseUrl and as on the other account_pages screens; the payment
     * tag and load address below are left empty.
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
