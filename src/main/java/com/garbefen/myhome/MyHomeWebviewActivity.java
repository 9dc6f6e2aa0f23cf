/*
 * Holds the fixed values MyWebViewActivity reads for this screen; every getter override simply
 * returns a private final field set at construction.
 */
package com.garbefen.myhome;

import com.garbefen.mywebview.MyWebViewActivity;

public final class MyHomeWebviewActivity extends MyWebViewActivity {

    /**
     * Dropping the #/quote-and-buy/create-offer fragment gives PAYMENT_LOAD_URL, and the host
     * matches HANDLE_URI_HOST, which this screen shares with the car screen.
     */
    private final String baseUrl = "https://shop.insurer.example/my-home/#/quote-and-buy/create-offer";
    private final String PAGE_TITLE = "POLIȚA MY HOME";
    private final String HANDLE_URI_HOST = "shop.insurer.example";
    private final String PAYMENT_HOST_TAG = "payment-myhome";
    private final String PAYMENT_LOAD_URL = "https://shop.insurer.example/my-home/";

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
