/*
 * Builds the request for one terms document picked by a key string, such as the constants below;
 * getMethod returns 0 and getUrl puts the key and the FU.getToken() value into the address.
 */
package com.garbefen.api.request_response.auto.common;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetTermsReqInfo extends APIReqInfo {

    public static final String ACQ_TERMS = "rca_terms";
    public static final String MARKETING_TERMS = "myaccount_marketing";
    public static final String COMMUNICATION_TERMS = "myaccount_communication";
    public static final String PERSONAL_DATA_TERMS = "myaccount_personal_data";
    public static final String REGULAR_TRAVEL_TERMS = "terms";
    public static final String MULTI_TRAVEL_TERMS = "multitravel_terms";

    private static final String REQ_URL =
            "https://mobile.insurer.example/api/content/terms/%s?access_token=%s";

    private String mTerms;

    public GetTermsReqInfo(String terms) {
        mTerms = terms;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // equals is called on mTerms, so a null key throws here; the personal-data key goes to a
        // separate address with no key segment.
        if (mTerms.equals(PERSONAL_DATA_TERMS)){
            return String.format("https://mobile.insurer.example/api/content/disclaimer?access_token=%s", FU.getToken());
        }
        // Any other key, listed or not, fills the first %s, so ACQ_TERMS yields the path segment
        // rca_terms.
        return String.format(REQ_URL, mTerms, FU.getToken());
    }
}
