/*
 * Mutable bean with four strings and a map of extra named values; Formeasigurare holds one under
 * the JSON key "$".
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class Coverage {

  private String cod;
  private String denumire;
  /**
   * Both validity bounds are kept as raw strings: nothing here parses or checks them, so any
   * ordering or date format is up to the caller.
   */
  private String valabilDeLa;
  private String valabilPanaLa;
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

  public String getValabilDeLa() {
    return valabilDeLa;
  }

  public String getValabilPanaLa() {
    return valabilPanaLa;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setCod(String cod) {
    this.cod = cod;
  }

  public void setDenumire(String denumire) {
    this.denumire = denumire;
  }

  public void setValabilDeLa(String valabilDeLa) {
    this.valabilDeLa = valabilDeLa;
  }

  public void setValabilPanaLa(String valabilPanaLa) {
    this.valabilPanaLa = valabilPanaLa;
  }

}
