/*
 * Fetches the country list for travel claims with no params or body. The token is formatted into
 * REQ_URL.
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetTravelClaimCountriesReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/getCountries?access_token=%s";

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // String.format fills the single %s in REQ_URL with FU.getToken().
        return "https://api.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }
}
