/*
 * Sends a POST to the registration step that validates the old email for the given rfid, which is
 * the only form field. The token is formatted into the query each time getUrl runs, so the object
 * never stores it and always uses the token current when the URL is built.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateCreateAccountOldEmailReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://mobile.insurer.example/api/account/registerV2/validateOldEmail?access_token=%s";

    private String rfid;

    public ValidateCreateAccountOldEmailReqInfo(String rfid) {
        this.rfid = rfid;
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

        return params;
    }

    @Override
    public String getUrl() {
        return String.format(REQ_URL, FU.getToken());
    }
}
