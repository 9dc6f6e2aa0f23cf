/*
 * Gives MyWebViewActivity this screen's fixed values through overridden getters, each returning a
 * private final string that never changes after construction.
 */
package com.garbefen.mycar;

import com.garbefen.mywebview.MyWebViewActivity;

public final class MyCarWebviewActivity extends MyWebViewActivity {

    /**
     * This address has no fragment: PAYMENT_LOAD_URL is this address without its last path
     * segment, vehicle, and both use host HANDLE_URI_HOST.
     */
    private final String baseUrl = "https://shop.insurer.example/my-car/vehicle";
    private final String PAGE_TITLE = "POLIȚA MY CAR";
    private final String HANDLE_URI_HOST = "shop.insurer.example";
    private final String PAYMENT_HOST_TAG = "payment-mycar";
    private final String PAYMENT_LOAD_URL = "https://shop.insurer.example/my-car/";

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
