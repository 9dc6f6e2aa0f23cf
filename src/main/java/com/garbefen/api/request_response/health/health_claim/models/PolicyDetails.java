/*
 * Mutable holder pairing an Asigurat with an Info, plus a map of extra named values; the Asigurat
 * leads on to its Formeasigurare, Coverage and Planuriacoperire objects.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class PolicyDetails {
  /**
   * Null until setAsigurat runs.
   */
  private Asigurat asigurat;
  private Info info;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public Asigurat getAsigurat() {
    return asigurat;
  }

  public Info getInfo() {
    return info;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setAsigurat(Asigurat asigurat) {
    this.asigurat = asigurat;
  }

  public void setInfo(Info info) {
    this.info = info;
  }
}
