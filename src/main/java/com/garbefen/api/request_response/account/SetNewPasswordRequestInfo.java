/*
 * Completes password recovery with a POST that carries the phone, the PIN and the new password.
 * The three values are final and fixed at construction, and each getParams call returns a new map
 * built from them. The token goes into the query when getUrl is called.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Sending requests to api in order to recover password for account with specified phone number
 */

public class SetNewPasswordRequestInfo extends APIReqInfo {
    private static final String REQ_URL = "https://mobile.insurer.example/api/account/resetpassword/pin?access_token=%s";

    private static final String KEY_PHONE = "phone";
    private static final String KEY_PIN = "pin";
    /**
     * The new password goes out under newPassword, not password as in the registration request.
     */
    private static final String KEY_PASSWORD = "newPassword";



    private final String mPhone;
    private final String mPin;
    private final String mPassword;

    public SetNewPasswordRequestInfo(final String phone, final String pin, final String password){
        mPhone = phone;
        mPin = pin;
        mPassword = password;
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
        params.put(KEY_PIN, mPin);
        params.put(KEY_PASSWORD, mPassword);
        return params;
    }

    @Override
    public String getUrl() {
        return String.format(REQ_URL, FU.getToken());
    }
}
