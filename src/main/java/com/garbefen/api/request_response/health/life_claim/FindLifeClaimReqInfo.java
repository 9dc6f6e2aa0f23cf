/*
 * Builds a POST to the life-claim findClaim endpoint. The value of FU.getToken() goes in the URL,
 * and the claim number is sent together with a fixed isExtraFlow flag.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class FindLifeClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/findClaim?access_token=%s";

    private String claimNumber;

    public FindLifeClaimReqInfo(String claimNumber) {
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

        params.put("claimNumber", claimNumber);
        // Always sent as the literal text true, unlike the upload request, where the caller
        // supplies the flag.
        params.put("isExtraFlow", "true");

        return params;
    }
}
