/*
 * Looks up one person for a travel claim by sending travelClaimId and cnp as params. The
 * access_token query parameter carries FU.getToken().
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetTravelClaimPersonReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/searchPerson?access_token=%s";

    private String mTravelClaimId;
    private String mCnp;

    public GetTravelClaimPersonReqInfo(String travelClaimId, String cnp) {
        mTravelClaimId = travelClaimId;
        mCnp = cnp;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        // The values are sent exactly as given to the constructor, and nulls are kept as null
        // entries.
        Map<String, String> map = new HashMap<>();
        map.put("travelClaimId", mTravelClaimId);
        map.put("cnp", mCnp);
        return map;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
