/*
 * Builds the token refresh call: a POST to the same token path as LoginReqInfo, with the same
 * Basic Authorization header. It sends grant_type refresh_token, the refresh token from the
 * constructor, the literal version string and the device OS label. No username, password or device
 * id is sent, and the URL carries no access token.
 */
package com.garbefen.api.request_response.account;

import android.os.Build;

import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.utils.SecurityUtil;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/** Refresh token request info, describes the params of the token refresh call. */
public class RefreshTokenReqInfo extends APIReqInfo {

  // Network
  private static final String REQ_URL = "api/token";

  // Headers
  private static final String KEY_HEADER_AUTHORIZATION = "Authorization";

  // Params
  private static final String KEY_GRANT_TYPE = "grant_type";
  private static final String KEY_REFRESH_TOKEN = "refresh_token";
  private static final String KEY_APP_VERSION = "version";

  // Parameters values
  private static final String VAL_REFRESH_TOKEN = "refresh_token";

  // Extras
  private String mRefreshToken;

  public RefreshTokenReqInfo(String refreshToken) {
    mRefreshToken = refreshToken;
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();
    headers.put(KEY_HEADER_AUTHORIZATION, "Basic " + SecurityUtil.getAuthHeaderVal());
    return headers;
  }

  @Override
  public int getMethod() {
    return Request.Method.POST;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // VAL_REFRESH_TOKEN and KEY_REFRESH_TOKEN hold the same text, so the map ends up with
    // grant_type=refresh_token and refresh_token set to the stored token.
    params.put(KEY_GRANT_TYPE, VAL_REFRESH_TOKEN);
    params.put(KEY_REFRESH_TOKEN, mRefreshToken);
    params.put(KEY_APP_VERSION, "4.6.30");
    params.put("device", "Android " + Build.VERSION.RELEASE);
    return params;
  }

  @Override
  public String getUrl() {
    return Server.BASE_URL + REQ_URL;
  }
}
