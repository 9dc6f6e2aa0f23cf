/*
 * Sends a POST to the reset-password endpoint with a phone number, a resend flag and a fixed
 * Android platform value. The token is formatted into the query string when getUrl runs.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Sending request to api in order to reset password for existing user
 */

public class ResetPasswordReqInfo extends APIReqInfo {
    private static final String REQ_URL = "https://mobile.insurer.example/api/account/resetpassword?access_token=%s";

    private static final String KEY_PHONE = "phone";
    private static final String KEY_RESEND = "resend";
    private static final String KEY_PLATFORM = "platform";

    private String mPhone;
    private Boolean mResend;

    /**
     * resend must be non-null, because getParams unboxes it in a ternary and a null Boolean there
     * throws NullPointerException.
     */
    public ResetPasswordReqInfo(final String phone, Boolean resend){
        mPhone = phone;
        mResend = resend;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_PHONE, mPhone);
        // The flag is written as the literal text true or false.
        params.put(KEY_RESEND, mResend ? "true" : "false");
        params.put(KEY_PLATFORM, "Android");
        return params;
    }

    @Override
    public String getUrl() {
        return String.format(REQ_URL, FU.getToken());
    }
}
