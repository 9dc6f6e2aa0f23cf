/*
 * Builds a POST to the registration endpoint that resends the phone PIN for the given rfid, which
 * is the only form field. The token goes into the URL query when getUrl runs, so the URL uses the
 * token current at that moment.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ResendCreateAccountPhonePinReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://mobile.insurer.example/api/account/registerV2/resendPhonePin?access_token=%s";

    private String rfid;

    public ResendCreateAccountPhonePinReqInfo(String rfid) {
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
