/*
 * POSTs five personal-data values to the registerV2 searchUser endpoint: CNP, email, phone, first
 * name and last name. getUrl puts the current token in the URL. The values are stored once in the
 * constructor and copied into a new map on each getParams call.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.Server;
import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class RegisterV2ReqInfo extends APIReqInfo {

  // Network urls
  private static final String REQ_URL = Server.BASE_URL + "api/account/registerV2/searchUser?access_token=%s";

  // Parameters
  private static final String KEY_CNP = "cnp";
  private static final String KEY_EMAIL = "email";
  private static final String KEY_PHONE = "phone";
  private static final String KEY_FIRST_NAME = "firstName";
  private static final String KEY_LAST_NAME = "lastName";

  // Extras
  private String mCnp;
  private String mEmail;
  private String mPhone;
  private String mFirstName;
  private String mLastName;

  /**
   * The argument order is cnp, email, phone, firstName, lastName; all five are Strings, so a
   * swapped pair still compiles and sends values under the wrong keys.
   */
  public RegisterV2ReqInfo(String cnp, String email, String phone, String firstName, String lastName) {
    mCnp = cnp;
    mEmail = email;
    mPhone = phone;
    mFirstName = firstName;
    mLastName = lastName;
  }

  @Override
  public int getMethod() {
    return Request.Method.POST;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // Names use camelCase keys (first name goes under firstName) while the others are lowercase;
    // values are sent as given, with no trimming or checks here.
    params.put(KEY_CNP, mCnp);
    params.put(KEY_EMAIL, mEmail);
    params.put(KEY_PHONE, mPhone);
    params.put(KEY_FIRST_NAME, mFirstName);
    params.put(KEY_LAST_NAME, mLastName);
    return params;
  }

  @Override
  public String getUrl() {
    return String.format(REQ_URL, FU.getToken());
  }
}
