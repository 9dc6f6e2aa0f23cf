/*
 * POSTs the username and password, with platform fixed to Android, to the login tfa endpoint.
 * Unlike LoginReqInfo, it sends no Authorization header and puts the current token in the URL.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class LoginTFAReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL =Server.BASE_URL + "api/account/login/tfa?access_token=%s";

  // Extras
  private String username;
  private String password;

  public LoginTFAReqInfo(String username, String password){
    this.username = username;
    this.password = password;
  }

  @Override
  public int getMethod() {
    return Request.Method.POST;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("username", username);
    params.put("password", password);
    // platform is the bare word Android, without the OS release that other requests put in their
    // device field.
    params.put("platform", "Android");
    return params;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
