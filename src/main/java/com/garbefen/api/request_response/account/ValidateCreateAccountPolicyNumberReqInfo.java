/*
 * Sends a POST that validates a policy number for the given rfid. Unlike the PIN request, the
 * constructor takes rfid first and the policy number second. getParams sends them under the keys
 * rfid and policyNo.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateCreateAccountPolicyNumberReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://mobile.insurer.example/api/account/registerV2/validatePolicyNumber?access_token=%s";

    private String rfid;
    private String policyNo;

    public ValidateCreateAccountPolicyNumberReqInfo(String rfid, String policyNo) {
        this.rfid = rfid;
        this.policyNo = policyNo;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("rfid", rfid);
        params.put("policyNo", policyNo);

        return params;
    }

    @Override
    public String getUrl() {
        // The token is read when the URL is built, not stored in the object.
        return String.format(REQ_URL, FU.getToken());
    }
}
