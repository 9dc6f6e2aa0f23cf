/*
 * Builds a parameterless GET to the startLifeClaim endpoint; its only input is the value of
 * FU.getToken(), placed in the access_token query value each time getUrl runs.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class StartLifeClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/startLifeClaim?access_token=%s";

    @Override
    public int getMethod() {
        return 0; // GET
    }

    @Override
    public String getUrl() {
        return "https://mobile.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }
}
