/*
 * Builds a POST to the searchContractsByCNP endpoint. The value of FU.getToken() goes in the URL,
 * and a single lifeClaimId parameter is taken from the constructor.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class SearchLifeClaimContractsReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/searchContractsByCNP?access_token=%s";

    private String lifeClaimId;

    public SearchLifeClaimContractsReqInfo(String lifeClaimId) {
        this.lifeClaimId = lifeClaimId;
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

        // Uses the same lifeClaimId key as the person search, policy validation and document
        // upload requests, so the same id string can be passed to each of them.
        params.put("lifeClaimId", lifeClaimId);

        return params;
    }
}
