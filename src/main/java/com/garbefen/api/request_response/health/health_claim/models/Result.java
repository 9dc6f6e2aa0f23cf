/*
 * Mutable bean of seven strings and an Integer, plus a map of extra named values. It shares the
 * fields datatransmitere, idazt, numedocument and tipdocument with Document and Image, but types
 * idazt as Integer.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.util.HashMap;
import java.util.Map;

public class Result {
  /**
   * Kept as an encoded string; nothing here decodes or checks it.
   */
  private String base64data;
  /**
   * created and updated are plain strings; nothing here parses or orders them.
   */
  private String created;
  private String datatransmitere;
  private String id;
  /**
   * A boxed Integer, so it can be null; unboxing an unset value into an int throws
   * NullPointerException.
   */
  private Integer idazt;
  private String numedocument;
  private String tipdocument;
  private String updated;
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  public String getBase64data() {
    return base64data;
  }

  public String getCreated() {
    return created;
  }

  public String getDatatransmitere() {
    return datatransmitere;
  }

  public String getId() {
    return id;
  }

  public Integer getIdazt() {
    return idazt;
  }

  public String getNumedocument() {
    return numedocument;
  }

  public String getTipdocument() {
    return tipdocument;
  }

  public String getUpdated() {
    return updated;
  }

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  public void setBase64data(String base64data) {
    this.base64data = base64data;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public void setDatatransmitere(String datatransmitere) {
    this.datatransmitere = datatransmitere;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Accepts null, leaving idazt unset.
   */
  public void setIdazt(Integer idazt) {
    this.idazt = idazt;
  }

  public void setNumedocument(String numedocument) {
    this.numedocument = numedocument;
  }

  public void setTipdocument(String tipdocument) {
    this.tipdocument = tipdocument;
  }

  public void setUpdated(String updated) {
    this.updated = updated;
  }

}
