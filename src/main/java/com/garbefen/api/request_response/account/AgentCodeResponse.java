/*
 * Gson model of an ok flag and a message; ok stays null when the key is absent.
 */
package com.garbefen.api.request_response.account;

import com.google.gson.annotations.SerializedName;

public class AgentCodeResponse {

  @SerializedName("ok")
  public Boolean ok;

  @SerializedName("message")
  public String message;
}
