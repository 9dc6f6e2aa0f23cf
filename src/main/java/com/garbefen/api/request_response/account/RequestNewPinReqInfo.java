/*
 * Builds a POST to the account new-PIN endpoint with a phone number and account ID given at
 * construction. getParams also adds a fixed platform value of Android. getUrl puts the current
 * getToken result into the %s of REQ_URL each time it is called.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class RequestNewPinReqInfo extends APIReqInfo {
    private static final String REQ_URL = "https://mobile.insurer.example/api/account/newpin?access_token=%s";

    private static final String KEY_PHONE = "phone";
    private static final String KEY_PLATFORM = "platform";

    private static final String KEY_ACCOUNT_ID = "accountId";



    private String mPhone;
    private String mAccountId;

    public RequestNewPinReqInfo(final String phone, final String accountId){
        mPhone = phone;
        mAccountId = accountId;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so a caller that edits the returned map cannot change
        // later requests.
        Map<String, String> params = new HashMap<>();
        params.put(KEY_PHONE, mPhone);
        params.put(KEY_ACCOUNT_ID, mAccountId);
        params.put(KEY_PLATFORM, "Android");
        return params;
    }

    @Override
    public String getUrl() {
        return String.format(REQ_URL, FU.getToken());
    }
}
