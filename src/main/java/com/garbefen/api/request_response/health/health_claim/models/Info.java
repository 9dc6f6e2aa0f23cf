/*
 * Mutable bean of eleven strings plus a map of extra named values; PolicyDetails holds one as its
 * info. Every value is stored exactly as set, with no trimming, format check or null check.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class Info {
  /**
   * Each string field stays null until its setter runs, and its getter returns null until then.
   */
  private String chc;
  private String codbanca;
  private String cuicontractant;
  private String emitentci;
  private String iban;
  private String numebanca;
  private String numecontractant;
  private String pasaport;
  private String serienumarci;
  private String xmlnsXsd;
  private String xmlnsXsi;
  /**
   * Initialised to an empty HashMap, so setAdditionalProperty can add entries at once; the getter
   * returns this same map, so changes made through it affect this object.
   */
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public String getChc() {
    return chc;
  }

  public String getCodbanca() {
    return codbanca;
  }

  public String getCuicontractant() {
    return cuicontractant;
  }

  public String getEmitentci() {
    return emitentci;
  }

  public String getIban() {
    return iban;
  }

  public String getNumebanca() {
    return numebanca;
  }

  public String getNumecontractant() {
    return numecontractant;
  }

  public String getPasaport() {
    return pasaport;
  }

  public String getSerienumarci() {
    return serienumarci;
  }

  public String getXmlnsXsd() {
    return xmlnsXsd;
  }

  public String getXmlnsXsi() {
    return xmlnsXsi;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setChc(String chc) {
    this.chc = chc;
  }

  public void setCodbanca(String codbanca) {
    this.codbanca = codbanca;
  }

  public void setCuicontractant(String cuicontractant) {
    this.cuicontractant = cuicontractant;
  }

  public void setEmitentci(String emitentci) {
    this.emitentci = emitentci;
  }

  public void setIban(String iban) {
    this.iban = iban;
  }

  public void setNumebanca(String numebanca) {
    this.numebanca = numebanca;
  }

  public void setNumecontractant(String numecontractant) {
    this.numecontractant = numecontractant;
  }

  public void setPasaport(String pasaport) {
    this.pasaport = pasaport;
  }

  public void setSerienumarci(String serienumarci) {
    this.serienumarci = serienumarci;
  }

  public void setXmlnsXsd(String xmlnsXsd) {
    this.xmlnsXsd = xmlnsXsd;
  }

  public void setXmlnsXsi(String xmlnsXsi) {
    this.xmlnsXsi = xmlnsXsi;
  }

}
