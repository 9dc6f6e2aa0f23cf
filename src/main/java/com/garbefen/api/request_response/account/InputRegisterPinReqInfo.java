/*
 * POSTs the pin, phone and accountId given to the constructor to the register pin endpoint, and
 * getUrl puts the current token in the URL. getParams builds a new map on every call, so each
 * caller gets its own map, and changing one does not change what later calls return.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/** Input pin request info, describes the params of the register pin confirmation call. */
public class InputRegisterPinReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL =
      Server.BASE_URL + "api/account/register/pin?access_token=%s";

  // Parameters
  private static final String KEY_PIN = "pin";
  private static final String KEY_PHONE = "phone";
  private static final String KEY_ACCOUNT_ID = "accountId";

  // Extras
  private String mPin;
  private String mPhone;
  private String mAccountId;

  public InputRegisterPinReqInfo(String pin, String phone, String accountId) {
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
    // Keys come from the constants above; a null argument is stored as a null value because
    // HashMap allows it.
    params.put(KEY_PIN, mPin);
    params.put(KEY_PHONE, mPhone);
    params.put(KEY_ACCOUNT_ID, mAccountId);
    return params;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
