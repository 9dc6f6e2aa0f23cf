/*
 * Describes a bodiless request for the bank list, whose URL carries only the token.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetBanksReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/eHealthClaim/getBanks/?access_token=%s";

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path ends in a slash before the query string, unlike the sibling requests.
        return "https://app.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
