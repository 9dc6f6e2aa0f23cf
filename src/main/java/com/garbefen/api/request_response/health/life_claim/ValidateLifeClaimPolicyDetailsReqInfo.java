/*
 * Builds a POST to the validatePolicyData endpoint for a life claim. It sends the claim id, policy
 * number and cnp as three parameters, with the value of FU.getToken() in the URL.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateLifeClaimPolicyDetailsReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/validatePolicyData?access_token=%s";

    private String lifeClaimId;
    private String policyNumber;
    private String cnp;

    /**
     * All three are Strings taken in the order claim id, policy number, cnp, and they are sent
     * unchanged; no argument is trimmed or checked here.
     */
    public ValidateLifeClaimPolicyDetailsReqInfo(String lifeClaimId, String policyNumber, String cnp) {
        this.lifeClaimId = lifeClaimId;
        this.policyNumber = policyNumber;
        this.cnp = cnp;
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

        params.put("lifeClaimId", lifeClaimId);
        params.put("policyNumber", policyNumber);
        params.put("cnp", cnp);

        return params;
    }
}
