package com.garbefen.api.request_response.account;

import serialization.JsonName;

public class RegisterResponse {

  @JsonName("accountId")
  private String accountId;

  @JsonName("phone")
  private String phone;

  /**
   * Boxed, unlike LoginTFAResponse's flag, so it can be null. Unbox with care.
   */
  @JsonName("requirePIN")
  private Boolean requirePIN;

  public String getAccountId() {
    return accountId;
  }

  public String getPhone() {
    return phone;
  }

  public Boolean getRequirePIN() {
    return requirePIN;
  }
}
