/*
 * Mutable bean of ten strings plus a map of extra named values, each stored exactly as set. Every
 * field, including those named for dates and numbers, stays a String, so any parsing or comparison
 * falls to callers.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class InsuredPolicyInfo {

  private String contract;
  private String contractant;
  private String dataexpirare;
  private String datainceput;
  private String numar;
  /**
   * The field keeps underscores while its accessors are camel case; Gson's default mapping reads
   * the field name, so the JSON key must be numar_zile_asteptare.
   */
  private String numar_zile_asteptare;
  private String stare;
  private String staretext;
  private String statut;
  private String tip;
  /**
   * Handed out directly by getAdditionalProperties, so callers can also add or remove entries
   * without going through the setter.
   */
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public String getContract() {
    return contract;
  }

  public String getContractant() {
    return contractant;
  }

  public String getDataexpirare() {
    return dataexpirare;
  }

  public String getDatainceput() {
    return datainceput;
  }

  public String getNumar() {
    return numar;
  }

  /**
   * Returns null until setNumarZileAsteptare runs; no numeric conversion happens here.
   */
  public String getNumarZileAsteptare() {
    return numar_zile_asteptare;
  }

  public String getStare() {
    return stare;
  }

  public String getStaretext() {
    return staretext;
  }

  public String getStatut() {
    return statut;
  }

  public String getTip() {
    return tip;
  }

  /**
   * Adding a name that is already present overwrites its earlier value.
   */
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setContract(String contract) {
    this.contract = contract;
  }

  public void setContractant(String contractant) {
    this.contractant = contractant;
  }

  public void setDataexpirare(String dataexpirare) {
    this.dataexpirare = dataexpirare;
  }

  public void setDatainceput(String datainceput) {
    this.datainceput = datainceput;
  }

  public void setNumar(String numar) {
    this.numar = numar;
  }

  public void setNumarZileAsteptare(String numar_zile_asteptare) {
    this.numar_zile_asteptare = numar_zile_asteptare;
  }

  public void setStare(String stare) {
    this.stare = stare;
  }

  public void setStaretext(String staretext) {
    this.staretext = staretext;
  }

  public void setStatut(String statut) {
    this.statut = statut;
  }

  public void setTip(String tip) {
    this.tip = tip;
  }

}
