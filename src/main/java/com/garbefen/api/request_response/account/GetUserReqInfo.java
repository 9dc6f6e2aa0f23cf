/*
 * GET for the current account; REQ_URL holds BASE_URL plus a %s slot that getUrl fills with
 * FU.getToken() on each call.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

public class GetUserReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = Server.BASE_URL + "api/account/?access_token=%s";

  @Override
  public int getMethod() {
    return Request.Method.GET;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
