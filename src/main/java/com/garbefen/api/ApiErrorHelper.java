package com.garbefen.api;

import com.android.volley.VolleyError;

/** API Error messages utility. Aims to provide api error messages based on error type */

public class ApiErrorHelper {

  public static final String ERROR_NO_NETWORK_CONNECTION = "no_network_connection";
  public static final String ERROR_NO_SERVER_CONNECTION = "no_server_connection";
  public static final String ERROR_BAD_REQUEST = "bad_request";
  public static final String ERROR_NOT_FOUND = "not_found";
  public static final String ERROR_UNEXPECTED = "unexpected_error";
  /**
   * These values are both the text searched for in the error message and the codes returned to
   * callers.
   */
  public static final String INVALID_CNP = "CNP-ul este invalid";
  public static final String ERROR_ALREADY_REGISTERED = "Contul deja exista";
  public static final String INVALID_PHONE = "Numărul de telefon este invalid";
  public static final String ERROR_USER_NOT_FOUND_OR_IS_BLOCKED = "user not found or is blocked";

  /** Returns an error specific to the Throwable */
  public static String getErrorMessage(Throwable error) {
    // Returns only ERROR_ALREADY_REGISTERED, INVALID_CNP, INVALID_PHONE or ERROR_UNEXPECTED. Non-Volley errors
    // and a null message both give ERROR_UNEXPECTED.
    if (error instanceof VolleyError) {
      String volleyError = error.getMessage();
      if (volleyError == null) return ERROR_UNEXPECTED;
      // Matches by substring. Already-registered is checked first, so it wins when both texts
      // appear.
      if (volleyError.contains(ERROR_ALREADY_REGISTERED)) return ERROR_ALREADY_REGISTERED;
      else if (volleyError.contains(INVALID_CNP)) return INVALID_CNP;
      else if (volleyError.contains(INVALID_PHONE)) return INVALID_PHONE;
      return ERROR_UNEXPECTED;
    }
    return ERROR_UNEXPECTED;
  }
}
