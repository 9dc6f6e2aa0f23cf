/*
 * Describes a POST that sends a whole LifeClaim as the request body. The value of FU.getToken()
 * goes into the access_token query value, and the claim is serialised with Gson into UTF-8 JSON
 * bytes.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.claims.model.LifeClaim;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class CreateLifeClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/createClaim?access_token=%s";

    private LifeClaim mLifeClaim;

    public CreateLifeClaimReqInfo(LifeClaim lifeClaim) {
        mLifeClaim = lifeClaim;
    }

    @Override
    public int getMethod() {
        return 1; // POST
    }

    @Override
    public String getUrl() {
        // FU.getToken() is called each time getUrl runs, so the URL uses whatever it returns at
        // that moment, not at construction.
        return "https://mobile.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }

    @Override
    public byte[] getBody() {
        try {
            // Gson writes the claim's fields when getBody runs, so changes made to the same
            // LifeClaim after construction still appear in the body.
            return new Gson().toJson(mLifeClaim).getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
        }
        return null;
    }
}
