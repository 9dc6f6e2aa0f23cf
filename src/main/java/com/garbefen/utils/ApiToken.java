/*
 * Holds a token response that Gson maps from the standard OAuth 2.0 JSON keys, read through
 * getters only.
 */
package com.garbefen.utils;

import com.google.gson.annotations.SerializedName;

public class ApiToken {

    @SerializedName("access_token")
    private String mTokenVal;

    /**
     * This is the lifetime exactly as received; nothing here converts it into an absolute expiry
     * time.
     */
    @SerializedName("expires_in")
    private long mExpiresIn;

    @SerializedName("scope")
    private String mScope;

    @SerializedName("refresh_token")
    private String mRefreshToken;

    @SerializedName("token_type")
    private String mTokenType;


    public long getExpiresIn() {
        return mExpiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getScope() {
        return mScope;
    }

    public String getTokenType() {
        return mTokenType;
    }

    public String getTokenVal() {
        return mTokenVal;
    }

}
