/*
 * Supplies MyWebViewActivity with this screen's constant addresses, host, title and payment tag;
 * the overridden getters just return private final fields.
 */
package com.garbefen.mytravel;

import com.garbefen.mywebview.MyWebViewActivity;

public final class MyTravelWebviewActivity extends MyWebViewActivity {

    /**
     * Stripping the #/quote-and-buy/create-offer fragment leaves PAYMENT_LOAD_URL; the host,
     * shared with two other product screens, equals HANDLE_URI_HOST.
     */
    private final String baseUrl = "https://sales.insurer.example/mytravel/#/quote-and-buy/create-offer";
    private final String PAGE_TITLE = "POLIȚA MY TRAVEL";
    private final String HANDLE_URI_HOST = "sales.insurer.example";
    private final String PAYMENT_HOST_TAG = "payment-mytravel";
    private final String PAYMENT_LOAD_URL = "https://sales.insurer.example/mytravel/";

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
