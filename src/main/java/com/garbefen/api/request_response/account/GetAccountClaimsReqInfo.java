/*
 * GET for account claims; getUrl appends the token by plain concatenation and reads it again on
 * every call, so there is no format slot.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

public class GetAccountClaimsReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = "api/account/claims";

  @Override
  public int getMethod() {
    return Request.Method.GET;
  }

  @Override
  public String getUrl() {
    return Server.BASE_URL + REQ_URL + "?access_token=" + FU.getToken();
  }
}
