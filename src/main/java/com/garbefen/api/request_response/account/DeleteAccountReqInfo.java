/*
 * DELETE to the account endpoint with no params or body; getUrl formats the current token into the
 * path first and then prefixes BASE_URL.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

public class DeleteAccountReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = "api/account?access_token=%s";

  @Override
  public int getMethod() {
    return Request.Method.DELETE;
  }

  @Override
  public String getUrl() {
    return Server.BASE_URL + String.format(REQ_URL, FU.getToken());
  }
}
