/*
 * Serializable bean of four strings whose Gson keys are fixed by @SerializedName to the field
 * names, so renaming a field leaves the JSON unchanged.
 */
package com.garbefen.api.request_response.health.health_claim.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image implements Serializable {

  /**
   * Fixed version id for Java serialization; changing it makes previously serialized instances
   * fail to deserialize.
   */
  private final static long serialVersionUID = 8037455118155120491L;
  @Expose
  @SerializedName("datatransmitere")
  private String datatransmitere;
  @Expose
  @SerializedName("idazt")
  private String idazt;
  @Expose
  @SerializedName("numedocument")
  private String numedocument;
  @Expose
  @SerializedName("tipdocument")
  private String tipdocument;

  public String getDatatransmitere() {
    return datatransmitere;
  }

  public String getIdazt() {
    return idazt;
  }

  public String getNumedocument() {
    return numedocument;
  }

  public String getTipdocument() {
    return tipdocument;
  }

  public void setDatatransmitere(String datatransmitere) {
    this.datatransmitere = datatransmitere;
  }

  public void setIdazt(String idazt) {
    this.idazt = idazt;
  }

  public void setNumedocument(String numedocument) {
    this.numedocument = numedocument;
  }

  public void setTipdocument(String tipdocument) {
    this.tipdocument = tipdocument;
  }

}
