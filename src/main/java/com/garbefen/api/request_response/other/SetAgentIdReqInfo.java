/*
 * Sends one agent id as a param, with FU.getToken() appended as the access_token query parameter.
 */
package com.garbefen.api.request_response.other;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class SetAgentIdReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/agent/";

    /**
     * The agent id goes out under the name underwriterId, not agentId.
     */
    public static final String KEY_AGENT_ID = "underwriterId";

    private String mAgentId;

    public SetAgentIdReqInfo(String agentId) {
        mAgentId = agentId;

    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/" + REQ_URL + "?access_token=" + FU.getToken();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // A null agent id is stored as is; HashMap accepts null values.
        map.put(KEY_AGENT_ID, mAgentId);
        return map;
    }
}
