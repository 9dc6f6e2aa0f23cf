/*
 * Starts a travel claim with no params or body. The token is formatted into REQ_URL.
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class StartTravelClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/startTravelClaim?access_token=%s";

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The base ends with "/" and REQ_URL has no leading slash, so the path has one separator.
        return "https://api.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
