/*
 * Registers a device token, sending it as the deviceToken param. FU.getToken() fills the
 * access_token query parameter.
 */
package com.garbefen.api.request_response.other;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class PushRegisterRequest extends APIReqInfo {
    private static final String REQ_URL = "api/push/register/";

    /**
     * The value is the param name the server receives, so changing it changes the request.
     */
    public static final String KEY_TOKEN = "deviceToken";

    private final String deviceToken;

    public PushRegisterRequest(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // REQ_URL ends with "/", so the query string follows right after that trailing slash.
        return "https://api.insurer.example/" + REQ_URL + "?access_token=" + FU.getToken();
    }

    @Override
    public Map<String, String> getParams() {
        // The device token goes in the body; the access_token goes in the query.
        Map<String, String> m = new HashMap<>();
        m.put(KEY_TOKEN, deviceToken);
        return m;
    }
}
