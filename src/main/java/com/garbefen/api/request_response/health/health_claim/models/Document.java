/*
 * Mutable bean of seven strings with no extra-property map, so only these fields can be held. It
 * shares datatransmitere, idazt, numedocument and tipdocument with Image and Result, but unlike
 * Result it keeps idazt as a String.
 */
package com.garbefen.api.request_response.health.health_claim.models;

/**
 * Unlike Image, this class does not implement Serializable.
 */
public class Document {

  private String cnp;
  private String datatransmitere;
  /**
   * Holds whatever string the caller sets; no decoding or format check happens here.
   */
  private String document;
  private String idazt;
  private String nrdosar;
  private String numedocument;
  private String tipdocument;

  public String getCnp() {
    return cnp;
  }

  public String getDatatransmitere() {
    return datatransmitere;
  }

  public String getDocument() {
    return document;
  }

  public String getIdazt() {
    return idazt;
  }

  public String getNrdosar() {
    return nrdosar;
  }

  public String getNumedocument() {
    return numedocument;
  }

  public String getTipdocument() {
    return tipdocument;
  }

  public void setCnp(String cnp) {
    this.cnp = cnp;
  }

  public void setDatatransmitere(String datatransmitere) {
    this.datatransmitere = datatransmitere;
  }

  public void setDocument(String document) {
    this.document = document;
  }

  public void setIdazt(String idazt) {
    this.idazt = idazt;
  }

  public void setNrdosar(String nrdosar) {
    this.nrdosar = nrdosar;
  }

  public void setNumedocument(String numedocument) {
    this.numedocument = numedocument;
  }

  public void setTipdocument(String tipdocument) {
    this.tipdocument = tipdocument;
  }

}
