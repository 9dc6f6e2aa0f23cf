/*
 * POSTs the second-factor pin with the phone, accountId and device OS label to the login pin
 * endpoint, and getUrl puts the current token in the URL. The fields are set once in the
 * constructor, and getParams builds a new map from them on every call.
 */
package com.garbefen.api.request_response.account;

import android.os.Build;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class LoginTFAPinReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = Server.BASE_URL + "api/account/login/pin?access_token=%s";

  // Params
  private static final String KEY_PIN = "pin";
  private static final String KEY_PHONE = "phone";
  private static final String KEY_ACCOUNT_ID = "accountId";

  // Extras
  private String mPin;
  private String mPhone;
  private String mAccountId;

  public LoginTFAPinReqInfo(String pin, String phone, String accountId) {
    mPin = pin;
    mPhone = phone;
    mAccountId = accountId;
  }

  @Override
  public int getMethod() {
    return Request.Method.POST;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put(KEY_PIN, mPin);
    params.put(KEY_PHONE, mPhone);
    params.put(KEY_ACCOUNT_ID, mAccountId);
    // This is the same Android-plus-release label that LoginReqInfo sends; InputRegisterPinReqInfo
    // sends no device field.
    params.put("device", "Android " + Build.VERSION.RELEASE);
    return params;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
