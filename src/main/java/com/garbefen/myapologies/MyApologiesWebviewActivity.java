/*
 * Supplies fixed settings for one screen of MyWebViewActivity: each overridden getter returns its
 * private final string unchanged, so the values stay the same for the activity's life.
 */
package com.garbefen.myapologies;

import com.garbefen.mywebview.MyWebViewActivity;

public final class MyApologiesWebviewActivity extends MyWebViewActivity {

    /**
     * The host part equals HANDLE_URI_HOST, and cutting off the #/offer-for-you fragment leaves
     * PAYMENT_LOAD_URL, so edit the three together.
     */
    private final String baseUrl = "https://sales.insurer.example/myapologies/#/offer-for-you";
    private final String PAGE_TITLE = "POLIȚA MY APOLOGIES";
    private final String HANDLE_URI_HOST = "sales.insurer.example";
    private final String PAYMENT_HOST_TAG = "payment-myapologies";
    private final String PAYMENT_LOAD_URL = "https://sales.insurer.example/myapologies/";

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
