/*
 * Describes a POST to the registerV2 emailValidatedContinue endpoint that sends one form
 * parameter, rfid, taken from the constructor. getUrl fills the URL's %s slot with FU.getToken()
 * on each call, so the token in effect when the request is built is the one sent.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class CreateAccountEmailValidateContinueReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = Server.BASE_URL + "api/account/registerV2/emailValidatedContinue?access_token=%s";

  // extras
  private String rfid;

  public CreateAccountEmailValidateContinueReqInfo(String rfid) {
    this.rfid = rfid;
  }

  @Override
  public int getMethod() {
    return Request.Method.POST;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("rfid", rfid);
    return params;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
