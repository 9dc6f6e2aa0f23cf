/*
 * Fetches the disclaimer content with no params or body, appending FU.getToken() as the
 * access_token query parameter.
 */
package com.garbefen.api.request_response.travel;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetDisclaimerContentReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/content/terms/disclaimer";

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The token is read on each call, so the URL holds its value at that time.
        return "https://api.insurer.example/" + REQ_URL + "?access_token=" + FU.getToken();
    }
}
