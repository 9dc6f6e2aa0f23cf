/*
 * Sends the token given to the constructor as the "token" param, with FU.getToken() in the
 * access_token query parameter.
 */
package com.garbefen.api.request_response.other;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class PlayIntegrityTokenReqInfo extends APIReqInfo {

    private final String mToken;

    public PlayIntegrityTokenReqInfo(String token) {
        mToken = token;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // FU.getToken() is read on each getUrl call, not at construction, so the URL holds the
        // value current at that time.
        return "https://api.insurer.example/" + "api/playIntegrity/check?access_token=" + FU.getToken();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", mToken);
        return map;
    }
}
