/*
 * Describes the request for one policy's details, sending the policy number, identifier and date
 * as parameters and keeping only the token in the URL.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetPolicyDetailsReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/eHealthClaim/getPolicyDetails?access_token=%s";

    /**
     * These are the parameter names sent in the body; the policy number goes out under policyId.
     */
    private static final String POLICY_ID = "policyId";
    private static final String DATE = "date";
    private static final String CNP = "cnp";

    private String mPolicyNo;
    private String mCNP;
    private String mDate;

    public GetPolicyDetailsReqInfo(String policyNo, String cnp, String date) {

        mPolicyNo = policyNo;
        mCNP = cnp;
        mDate = date;
    }

    @Override
    public int getMethod() {

        return 1;
    }

    @Override
    public Map<String, String> getParams() {

        // HashMap does not keep insertion order, so the three entries may be sent in any order.
        Map<String, String> params = new HashMap<>();
        params.put(CNP, mCNP);
        params.put(POLICY_ID, mPolicyNo);
        params.put(DATE, mDate);

        return params;
    }

    @Override
    public String getUrl() {

        return "https://app.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
