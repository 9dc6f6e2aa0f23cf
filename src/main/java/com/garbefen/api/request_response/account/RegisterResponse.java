/*
 * Gson model with accountId, phone and requirePIN; unlike in LoginTFAResponse, requirePIN is a
 * Boolean, so it is null when the key is missing.
 */
package com.garbefen.api.request_response.account;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

  @SerializedName("accountId")
  private String accountId;

  @SerializedName("phone")
  private String phone;

  @SerializedName("requirePIN")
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
