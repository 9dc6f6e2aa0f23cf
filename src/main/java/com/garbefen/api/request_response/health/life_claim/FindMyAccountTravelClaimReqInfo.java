/*
 * Same shape as the anonymous travel lookup, but aimed at the getMyAccountClaim endpoint. The URL
 * carries the value of FU.getToken(), and the claim number goes out under the key numardosar.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class FindMyAccountTravelClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/getMyAccountClaim?access_token=%s";

    private String claimNumber;

    public FindMyAccountTravelClaimReqInfo(String claimNumber) {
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

        // This is the only parameter. getParams builds a fresh map on each call, so a caller can
        // change the returned map without affecting later calls.
        params.put("numardosar", claimNumber);

        return params;
    }
}
