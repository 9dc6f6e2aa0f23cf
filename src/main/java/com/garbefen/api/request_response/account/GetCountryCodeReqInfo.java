/*
 * GET for the country list; REQ_URL already contains BASE_URL, so getUrl only substitutes the
 * token after the slash and question mark.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

public class GetCountryCodeReqInfo extends APIReqInfo {

  private static final String REQ_URL = Server.BASE_URL + "api/account/countries/?access_token=%s";

  @Override
  public int getMethod() {
    return Request.Method.GET;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
