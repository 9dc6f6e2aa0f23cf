/*
 * Gson model that adds accountId, phone and requirePIN to the fields inherited from ApiToken;
 * requirePIN is a primitive, so a missing key reads as false.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.utils.ApiToken;

import com.google.gson.annotations.SerializedName;

public class LoginTFAResponse extends ApiToken {

  // Response key
  @SerializedName("accountId")
  private String mAccountId;

  @SerializedName("phone")
  private String phone;

  @SerializedName("requirePIN")
  private boolean mRequiresPin;

  // Get
  public String accountId() {
    return mAccountId;
  }

  public String phone() {
    return phone;
  }

  public boolean requirePIN() {
    return mRequiresPin;
  }
}
