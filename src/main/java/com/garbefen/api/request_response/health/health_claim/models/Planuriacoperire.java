/*
 * Wrapper around one CodeName plan plus a map of extra named values; Formeasigurare keeps a list
 * of these.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Planuriacoperire {
  /**
   * Gson reads the plan from the JSON key "$".
   */
  @SerializedName("$")
  private CodeName plan;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public CodeName getPlan() {
    return plan;
  }

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public void setPlan(CodeName plan) {
    this.plan = plan;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
