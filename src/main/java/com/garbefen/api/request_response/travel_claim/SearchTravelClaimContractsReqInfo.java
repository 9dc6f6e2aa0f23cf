/*
 * Searches contracts for a travel claim. Only travelClaimId is sent as a param, even though the
 * path names a search by CNP.
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class SearchTravelClaimContractsReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/searchContractsByCNP?access_token=%s";

    private String travelClaimId;

    public SearchTravelClaimContractsReqInfo(String travelClaimId) {
        this.travelClaimId = travelClaimId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> m = new HashMap<>();
        // A null id is kept as a null entry, since HashMap accepts null values.
        m.put("travelClaimId", travelClaimId);
        return m;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
