package com.android.volley;

/**
 * An interface for performing requests.
 */
public interface f_2 {
  /**
   * Performs the specified request.
   * @param request Request to process
   * @return A {@link NetworkResponse} for the request
   */
  public NetworkResponse performRequest(Request request);
}
