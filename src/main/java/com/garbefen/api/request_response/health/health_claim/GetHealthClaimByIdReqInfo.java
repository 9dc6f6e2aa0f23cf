/*
 * Describes a bodiless request for one health claim, putting the claim id into the URL path ahead
 * of the token.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetHealthClaimByIdReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/eHealthClaim/claim/%s?access_token=%s";

    private String mClaimId;

    public GetHealthClaimByIdReqInfo(String claimId) {

        mClaimId = claimId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {

        // For id 42 this gives .../api/eHealthClaim/claim/42?access_token= followed by
        // FU.getToken()'s result.
        return "https://app.insurer.example/"
                + String.format(REQ_URL, mClaimId, FU.getToken());
    }
}
