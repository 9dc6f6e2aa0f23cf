/*
 * Sends a POST that checks a phone PIN for the given rfid. The constructor takes the pin first and
 * the rfid second. Swapping the arguments would send each value under the wrong key.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateCreateAccountPinReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://mobile.insurer.example/api/account/registerV2/validatePhonePin?access_token=%s";

    private String pin;

    private String rfid;

    public ValidateCreateAccountPinReqInfo(String pin, String rfid) {
        this.pin = pin;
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
        params.put("pin", pin);
        params.put("rfid", rfid);

        return params;
    }

    @Override
    public String getUrl() {
        // The token is filled in when this method is called.
        return String.format(REQ_URL, FU.getToken());
    }
}
