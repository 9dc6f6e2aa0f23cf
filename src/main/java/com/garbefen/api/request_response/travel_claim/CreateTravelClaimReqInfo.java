/*
 * Creates a travel claim by sending the whole TravelClaim as a JSON body, not as params. The
 * access_token query parameter carries FU.getToken().
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.claims.model.TravelClaim;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class CreateTravelClaimReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/createClaim?access_token=%s";

    private TravelClaim mTravelClaim;

    public CreateTravelClaimReqInfo(TravelClaim travelClaim) {
        mTravelClaim = travelClaim;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public byte[] getBody() {
        try {
            // Serializes with a new Gson on each call and encodes the result as UTF-8.
            return new Gson().toJson(mTravelClaim).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public String getUrl() {
        // REQ_URL has no leading slash because the base already ends with "/".
        return "https://api.insurer.example/"
                + String.format(REQ_URL, FU.getToken());
    }
}
