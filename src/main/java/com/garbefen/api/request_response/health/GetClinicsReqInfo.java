/*
 * Describes a request for clinics near a given position: getMethod returns 1, getUrl builds the
 * address from a fixed host, REQ_URL and the FU.getToken() value, and getParams carries the
 * coordinates.
 */
package com.garbefen.api.request_response.health;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetClinicsReqInfo extends APIReqInfo {

    public static final String KEY_LAT = "lat";
    public static final String KEY_LONG = "long";
    public static final String REQ_URL = "api/content/clinics";

    private double mLat;
    private double mLng;

    public GetClinicsReqInfo(double lat, double lng) {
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
        // Each call builds a new map from the coordinates set in the constructor; a latitude of
        // 44.5 and longitude of 26.1 become lat=44.5 and long=26.1.
        Map<String, String> result = new HashMap<>();
        result.put(KEY_LAT, String.valueOf(mLat));
        result.put(KEY_LONG, String.valueOf(mLng));
        return result;
    }

}
