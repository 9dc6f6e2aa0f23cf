/*
 * GET for claims under the me path rather than the account path; the URL is built like
 * GetAccountClaimsReqInfo's, with the token appended.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

public class GetGuestClaimsReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = "api/me/claims";

  @Override
  public int getMethod() {
    return Request.Method.GET;
  }

  @Override
  public String getUrl() {
    return Server.BASE_URL + REQ_URL + "?access_token=" + FU.getToken();
  }
}
