/*
 * Fetches info articles of one type. infoType becomes a path segment of the URL.
 */
package com.garbefen.api.request_response.travel;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetInfoArticlesReqInfo extends APIReqInfo {

    private static final String REQ_URL = "https://api.insurer.example/api/v2/infoArticles/%s?access_token=%s";

    private String infoType;

    public GetInfoArticlesReqInfo(String infoType) {
        this.infoType = infoType;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The first %s takes infoType and the second the token. For infoType "visa", the path ends
        // in infoArticles/visa?access_token= and then the token. A null infoType is written as
        // "null".
        return String.format(REQ_URL, infoType, FU.getToken());
    }
}
