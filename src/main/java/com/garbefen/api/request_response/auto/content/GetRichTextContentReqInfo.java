/*
 * Describes a request for one rich-text content item: getUrl formats the type given at
 * construction and the FU.getToken() value into a fixed address, and getMethod returns 0.
 */
package com.garbefen.api.request_response.auto.content;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetRichTextContentReqInfo extends APIReqInfo {

    private static final String REQ_URL =
            "https://mobile.insurer.example/api/content/richTextContent/%s?access_token=%s";

    private String mType;

    public GetRichTextContentReqInfo(String type) {
        mType = type;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return String.format(REQ_URL, mType, FU.getToken());
    }
}
