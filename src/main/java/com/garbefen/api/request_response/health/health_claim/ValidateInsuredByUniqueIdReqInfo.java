/*
 * Describes a bodiless request to validateInsuredByUniqueId, passing the identifier in the URL
 * path.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class ValidateInsuredByUniqueIdReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/eHealthClaim/validateInsuredByUniqueId/%s?access_token=%s";

    private String mCNP;

    public ValidateInsuredByUniqueIdReqInfo(String cnp) {

        mCNP = cnp;
    }

    @Override
    public int getMethod() {

        return 0;
    }

    @Override
    public String getUrl() {

        // For identifier 1 the URL ends .../validateInsuredByUniqueId/1?access_token= plus
        // FU.getToken()'s result, read on each call.
        return "https://app.insurer.example/"
                + String.format(REQ_URL, mCNP, FU.getToken());
    }
}
