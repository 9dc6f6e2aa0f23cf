/*
 * Mutable holder for an Info_ value, a list of Formeasigurare entries and a map of extra named
 * values. Its getters hand back the stored references themselves, so changing a returned list or
 * map changes this object.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Asigurat {
  private Info_ info;
  /**
   * Stays null until setFormeasigurare runs, so readers must handle null as well as an empty list.
   */
  private List<Formeasigurare> formeasigurare = null;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public List<Formeasigurare> getFormeasigurare() {
    return formeasigurare;
  }

  public Info_ getInfo() {
    return info;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setFormeasigurare(List<Formeasigurare> formeasigurare) {
    this.formeasigurare = formeasigurare;
  }

  public void setInfo(Info_ info) {
    this.info = info;
  }
}
