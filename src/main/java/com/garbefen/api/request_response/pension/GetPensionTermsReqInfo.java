/*
 * Fetches pension terms content with no params or body. The one %s in URL is filled with
 * FU.getToken().
 */
package com.garbefen.api.request_response.pension;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetPensionTermsReqInfo extends APIReqInfo {

    private static final String URL = "https://api.insurer.example/api/content/richtextcontent/pensii?access_token=%s";

    @Override
    public int getMethod() {
        // Code 0, used here only by requests that send no params and no body.
        return 0;
    }

    @Override
    public String getUrl() {
        return String.format(URL, FU.getToken());
    }
}
