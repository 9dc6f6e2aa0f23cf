/*
 * Describes a request for branches near a point: getMethod returns 1, getUrl joins a fixed host,
 * REQ_URL and the FU.getToken() value as access_token, and getParams sends the coordinates under
 * lat and long.
 */
package com.garbefen.api.request_response.auto.content;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetNearbyBranchesReqInfo extends APIReqInfo {

    public static final String KEY_LAT = "lat";
    public static final String KEY_LONG = "long";

    public static final String REQ_URL = "api/content/branches";

    private double mLat;
    private double mLng;

    public GetNearbyBranchesReqInfo(double lat, double lng) {
        mLat = lat;
        mLng = lng;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "https://mobile.insurer.example/" + REQ_URL + "?access_token=" + FU.getToken();
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call from the coordinates fixed at construction; a latitude
        // of 44.5 is sent as the string 44.5.
        Map<String, String> result = new HashMap<>();
        result.put(KEY_LAT, String.valueOf(mLat));
        result.put(KEY_LONG, String.valueOf(mLng));
        return result;
    }
}
