package com.garbefen.api.request_response.pension;

import json.JsonName;

public class GetPensionTermsResponse {
    /**
     * Filled from the JSON "text" key; stays null if absent.
     */
    @JsonName("text")
    private String mTerms;

    public String getTerms() {
        return mTerms;
    }
}
