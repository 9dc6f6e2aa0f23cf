/*
 * Holds a terms document read by Gson, with the JSON subject field as the title and text as the
 * body; either stays null when its key is absent.
 */
package com.garbefen.api.request_response.auto.common;

import com.google.gson.annotations.SerializedName;

public class GetTermsResponse {

    @SerializedName(value = "subject")
    private String mTitle;

    @SerializedName(value = "text")
    private String mText;

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }


}
