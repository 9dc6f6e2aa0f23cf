/*
 * Mutable pair of strings, cod and denumire, plus a map of extra named values; Planuriacoperire
 * keeps one of these as its plan.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class CodeName {
  private String cod;
  private String denumire;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public String getCod() {
    return cod;
  }

  public String getDenumire() {
    return denumire;
  }

  /**
   * Adding a name that is already present replaces its earlier value, since the map is a HashMap.
   */
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setCod(String cod) {
    this.cod = cod;
  }

  public void setDenumire(String denumire) {
    this.denumire = denumire;
  }

}
