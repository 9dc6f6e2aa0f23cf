/*
 * Builds a POST to the life-claim searchPerson endpoint that pairs a life-claim id with a cnp
 * value. Both values are kept from the constructor and sent under the keys held in the two
 * constants.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetLifeClaimPersonReqInfo extends APIReqInfo {

    private static final String KEY_LIFE_CLAIM_ID = "lifeClaimId";
    private static final String KEY_CNP = "cnp";

    private static final String REQ_URL = "api/lifeClaim/searchPerson?access_token=%s";

    private String mLifeClaimId;
    private String mCnp;

    /**
     * The argument order is claim id first, then cnp. Both are plain Strings, so swapping them
     * still compiles but sends each value under the other key.
     */
    public GetLifeClaimPersonReqInfo(String claimId, String cnp) {
        mLifeClaimId = claimId;
        mCnp = cnp;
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

        params.put(KEY_LIFE_CLAIM_ID, mLifeClaimId);
        params.put(KEY_CNP, mCnp);

        return params;
    }
}
