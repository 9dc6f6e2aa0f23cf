package com.garbefen.utils;

import p6.c_2;

/**
 * Token response holder with getters only. No code here sets the fields.
 */
public class ApiToken {

    @c_2("access_token")
    private String mTokenVal;

    @c_2("expires_in")
    private long mExpiresIn;

    @c_2("scope")
    private String mScope;

    @c_2("refresh_token")
    private String mRefreshToken;

    @c_2("token_type")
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
