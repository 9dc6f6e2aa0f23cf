/*
 * Sends a POST during registration that sets the account password for the given rfid. The
 * constructor takes the password first and the rfid second. getParams sends them under the keys
 * password and rfid.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class SetCreateAccountPasswordReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://mobile.insurer.example/api/account/registerV2/setAccountPassword?access_token=%s";

    private String pass;
    private String rfid;

    public SetCreateAccountPasswordReqInfo(String pass, String rfid) {
        this.pass = pass;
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
        params.put("password", pass);
        params.put("rfid", rfid);
        return params;
    }

    @Override
    public String getUrl() {
        // The token is read each time the URL is built, not at construction.
        return String.format(REQ_URL, FU.getToken());
    }
}
