package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

/**
 * The insured person inside Asigurat ("asigurat.info" in the policy details). Named Info_ because
 * the top-level policy Info already takes the name. Every field is a raw String and may be null.
 */
public class Info_ {
  private String chc;
  private String cnp;
  /**
   * Kept as raw text, with no format checked.
   */
  private String datanastere;
  private String email;
  private String nume;
  private String prenume;
  private String sex;
  private String telefon;
  private String xmlnsXsd;
  private String xmlnsXsi;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public String getChc() {
    return chc;
  }

  public String getCnp() {
    return cnp;
  }

  public String getDatanastere() {
    return datanastere;
  }

  public String getEmail() {
    return email;
  }

  public String getNume() {
    return nume;
  }

  public String getPrenume() {
    return prenume;
  }

  public String getSex() {
    return sex;
  }

  public String getTelefon() {
    return telefon;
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

  public void setCnp(String cnp) {
    this.cnp = cnp;
  }

  public void setDatanastere(String datanastere) {
    this.datanastere = datanastere;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setNume(String nume) {
    this.nume = nume;
  }

  public void setPrenume(String prenume) {
    this.prenume = prenume;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public void setTelefon(String telefon) {
    this.telefon = telefon;
  }

  public void setXmlnsXsd(String xmlnsXsd) {
    this.xmlnsXsd = xmlnsXsd;
  }

  public void setXmlnsXsi(String xmlnsXsi) {
    this.xmlnsXsi = xmlnsXsi;
  }
}
