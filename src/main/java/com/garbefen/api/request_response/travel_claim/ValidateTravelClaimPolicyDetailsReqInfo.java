/*
 * Checks a travel claim's policy data by sending four params: claim id, policy number, cnp and
 * event date. The access_token query parameter carries FU.getToken().
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateTravelClaimPolicyDetailsReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/validatePolicyData?access_token=%s";

    private String travelClaimId;
    private String policyNumber;
    private String cnp;
    private String eventDate;

    /**
     * All four values are stored as given, with no check for null or format.
     */
    public ValidateTravelClaimPolicyDetailsReqInfo(String travelClaimId, String policyNumber,
                                                   String cnp, String eventDate) {
        this.travelClaimId = travelClaimId;
        this.policyNumber = policyNumber;
        this.cnp = cnp;
        this.eventDate = eventDate;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        // Each value goes out as the same string it was given. eventDate in particular is not
        // parsed or formatted here, so its form is up to the caller.
        Map<String, String> m = new HashMap<>();
        m.put("travelClaimId", travelClaimId);
        m.put("policyNumber", policyNumber);
        m.put("cnp", cnp);
        m.put("eventDate", eventDate);
        return m;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
