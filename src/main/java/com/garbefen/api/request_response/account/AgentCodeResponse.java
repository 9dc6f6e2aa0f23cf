package com.garbefen.api.request_response.account;

import serialization.JsonName;

public class AgentCodeResponse {

  /**
   * A boxed Boolean, so ok can be null. Check before unboxing.
   */
  @JsonName("ok")
  public Boolean ok;

  @JsonName("message")
  public String message;
}
