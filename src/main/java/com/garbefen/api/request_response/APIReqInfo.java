package com.garbefen.api.request_response;

import com.garbefen.account.FU;

import java.util.Map;

/**
 * Request Info, describes request params, headers and path, used in extending classes for actual
 * and specific API calls
 */

public abstract class APIReqInfo {

  // Methods
  public abstract int getMethod();

  public abstract String getUrl();

  /**
   * The defaults return null. Subclasses override only what their call sends.
   */
  public Map<String, String> getHeaders() {
    return null;
  }

  public Map<String, String> getParams() {
    return null;
  }

  public byte[] getBody() {
    return null;
  }

  @Override
  public String toString() {
    // The URL, which carries the token in most subclasses, is printed only when FU.getToken() is
    // non-empty. The body is decoded with the platform default charset.
    return String.format(
        "METHOD: %s," + " URL: %s," + " HEADERS: %s," + " PARAMS: %s," + " BODY: %s",
        getMethod(),
        (!FU.getToken().isEmpty() ? getUrl() : ""),
        getHeaders(),
        getParams(),
        (getBody() != null ? new String(getBody()) : "null"));
  }
}
