/*
 * Builds the token request, which sends a Basic Authorization header and three form params:
 * grant_type, uuid and version. The uuid comes from SecurityUtil.getAndroidId and the header value
 * from SecurityUtil.getAuthHeaderVal. Unlike the other requests here, its URL carries no
 * access_token.
 */
package com.garbefen.api.request_response.other;

import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.utils.SecurityUtil;

import java.util.HashMap;
import java.util.Map;

public class GetTokenReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/token";
    private static final String KEY_HEADER_AUTHORIZATION = "Authorization";
    private static final String KEY_PARAM_GRANT_TYPE = "grant_type";
    private static final String VAL_CLIENT_CREDENTIALS = "client_credentials";
    private static final String KEY_PARAM_UUID = "uuid";
    private static final String KEY_APP_VERSION = "version";

    @Override
    public int getMethod() {
        // Code 1, the code every request here that sends params or a body uses.
        return 1;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/" + REQ_URL;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        // The "Basic " prefix, including its trailing space, is added here, not by SecurityUtil.
        map.put(KEY_HEADER_AUTHORIZATION, "Basic " + SecurityUtil.getAuthHeaderVal());
        return map;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on each call, so the SecurityUtil values are read again every time.
        Map<String, String> map = new HashMap<>();
        map.put(KEY_PARAM_GRANT_TYPE, VAL_CLIENT_CREDENTIALS);
        map.put(KEY_PARAM_UUID, SecurityUtil.getAndroidId());
        map.put(KEY_APP_VERSION, "4.6.30");
        return map;
    }
}
