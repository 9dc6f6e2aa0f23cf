/*
 * POST to the registerV2 isEmailValidated endpoint. Apart from the path, it builds the same
 * request as CreateAccountEmailValidateContinueReqInfo: the same method, the same single rfid form
 * field and the same token formatting.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class IsCreateAccountOldEmailValidatedReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = Server.BASE_URL + "api/account/registerV2/isEmailValidated?access_token=%s";

  // extras
  private String rfid;

  public IsCreateAccountOldEmailValidatedReqInfo(String rfid) {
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
