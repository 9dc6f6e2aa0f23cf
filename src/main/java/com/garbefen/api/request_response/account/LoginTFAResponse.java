package com.garbefen.api.request_response.account;

import com.garbefen.utils.ApiToken;

import serialization.JsonName;

public class LoginTFAResponse extends ApiToken {

  // Response key
  @JsonName("accountId")
  private String mAccountId;

  @JsonName("phone")
  private String phone;

  /**
   * A primitive boolean, so it stays false unless the response sets it.
   */
  @JsonName("requirePIN")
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
