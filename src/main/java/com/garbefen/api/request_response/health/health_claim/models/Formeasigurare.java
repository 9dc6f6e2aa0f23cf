/*
 * Mutable node linking one Coverage to its list of Planuriacoperire entries, plus a map of extra
 * named values; Asigurat keeps a list of these.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Formeasigurare {
  /**
   * With Gson, the JSON key "$" maps to this field, so the key must stay "$" even if the field is
   * renamed.
   */
  @SerializedName("$")
  private Coverage coverage;
  private List<Planuriacoperire> planuriacoperire = null;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Coverage getCoverage() {
    return coverage;
  }

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public List<Planuriacoperire> getPlanuriacoperire() {
    return planuriacoperire;
  }

  public void setCoverage(Coverage coverage) {
    this.coverage = coverage;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setPlanuriacoperire(List<Planuriacoperire> planuriacoperire) {
    this.planuriacoperire = planuriacoperire;
  }
}
