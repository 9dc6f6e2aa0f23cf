/*
 * Builds the password login request: a POST to the token endpoint with a Basic Authorization
 * header. Its form parameters carry the grant type, username, password, device id, API version and
 * OS release. Unlike most request infos here, getUrl returns a fixed URL with no access token.
 */
package com.garbefen.api.request_response.account;

import android.os.Build;

import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.utils.SecurityUtil;
import com.android.volley.Request.Method;

import java.util.HashMap;
import java.util.Map;

public class LoginReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = Server.BASE_URL + "api/token";

  // Headers
  private static final String KEY_HEADER_AUTHORIZATION = "Authorization";

  // Params
  private static final String KEY_GRANT_TYPE = "grant_type";
  private static final String KEY_USERNAME = "username";
  private static final String KEY_PASSWORD = "password";
  private static final String KEY_UUID = "uuid";
  private static final String KEY_API_VERSION = "version";

  // Parameters values
  private static final String VAL_MOBILE_ACCOUNT = "account";
  private String mUsername;
  private String mPassword;

  // Constructor
  public LoginReqInfo(String username, String password) {
    mUsername = username;
    mPassword = password;
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();
    // The value comes from SecurityUtil.getAuthHeaderVal(); only the Basic prefix and the space
    // are added here.
    headers.put(KEY_HEADER_AUTHORIZATION, "Basic " + SecurityUtil.getAuthHeaderVal());
    return headers;
  }

  @Override
  public int getMethod() {
    return Method.POST;
  }

  /** Request params; username, password, android id (uuid), api version, grant type, device */
  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // RefreshTokenReqInfo posts to the same token path with grant_type refresh_token instead of
    // account.
    params.put(KEY_GRANT_TYPE, VAL_MOBILE_ACCOUNT);
    params.put(KEY_USERNAME, mUsername);
    params.put(KEY_PASSWORD, mPassword);
    params.put(KEY_UUID, SecurityUtil.getAndroidId());
    // The same literal version string appears in RefreshTokenReqInfo; changing one does not change
    // the other.
    params.put(KEY_API_VERSION, "4.6.30");
    // On a device whose Build.VERSION.RELEASE is "13", this sends "Android 13".
    params.put("device", "Android " + Build.VERSION.RELEASE);
    return params;
  }

  @Override
  public String getUrl() {
    return REQ_URL;
  }
}
