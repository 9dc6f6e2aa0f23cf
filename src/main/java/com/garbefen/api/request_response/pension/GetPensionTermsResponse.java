/*
 * Gson fills mTerms from the JSON "text" key; getTerms returns it, or null if the key was absent.
 */
package com.garbefen.api.request_response.pension;

import com.google.gson.annotations.SerializedName;

public class GetPensionTermsResponse {
    @SerializedName("text")
    private String mTerms;

    public String getTerms() {
        return mTerms;
    }
}
