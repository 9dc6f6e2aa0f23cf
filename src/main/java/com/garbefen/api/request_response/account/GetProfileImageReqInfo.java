/*
 * GET for the account image; only the method and URL are overridden, so headers, params and body
 * stay null as in APIReqInfo.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request.Method;

public class GetProfileImageReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = "api/account/image";

  @Override
  public int getMethod() {
    return Method.GET;
  }

  @Override
  public String getUrl() {
    return Server.BASE_URL + REQ_URL + "?access_token=" + FU.getToken();
  }
}
