/*
 * Configures one MyWebViewActivity screen by overriding its getters, each of which returns a
 * private final string, so nothing here varies between calls.
 */
package com.garbefen.mylife;

import com.garbefen.mywebview.MyWebViewActivity;

public final class MyLifeWebviewActivity extends MyWebViewActivity {

    /**
     * The host equals HANDLE_URI_HOST, and removing the #/offer-for-you fragment yields
     * PAYMENT_LOAD_URL.
     */
    private final String baseUrl = "https://sales.insurer.example/mylife/#/offer-for-you";
    private final String PAGE_TITLE = "POLIȚA MY PROTECT";
    private final String HANDLE_URI_HOST = "sales.insurer.example";
    /**
     * The tag uses the same payment- prefix as the other product screens, each with a distinct
     * suffix.
     */
    private final String PAYMENT_HOST_TAG = "payment-mylife";
    private final String PAYMENT_LOAD_URL = "https://sales.insurer.example/mylife/";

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
