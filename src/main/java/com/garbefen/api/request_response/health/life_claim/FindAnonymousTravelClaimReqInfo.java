/*
 * Builds a POST to the getAnonymousClaim travel-claim endpoint. The value of FU.getToken() goes in
 * the query string, and the claim number is sent as the single parameter numardosar.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class FindAnonymousTravelClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/getAnonymousClaim?access_token=%s";

    private String claimNumber;

    public FindAnonymousTravelClaimReqInfo(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    @Override
    public int getMethod() {
        return 1; // POST
    }

    @Override
    public String getUrl() {
        return "https://mobile.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // This key differs from the claimNumber key used by the life-claim lookup; a null number
        // is stored as a null value.
        params.put("numardosar", claimNumber);

        return params;
    }
}
