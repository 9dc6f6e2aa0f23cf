/*
 * Describes a bodiless request that searches a person's policies, with the identifier placed in
 * the URL path.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetHealthPoliciesReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/eHealthClaim/searchPersonPolicies/%s?access_token=%s";

    private String mCNP;

    public GetHealthPoliciesReqInfo(String CNP) {

        mCNP = CNP;
    }

    @Override
    public int getMethod() {

        return 0;
    }

    @Override
    public String getUrl() {

        // The identifier is inserted as given; a null one yields the literal text null in the
        // path.
        return "https://app.insurer.example/"
                + String.format(REQ_URL, mCNP, FU.getToken());
    }
}
