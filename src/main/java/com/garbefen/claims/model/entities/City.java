/*
 * Gson target for one city, mapping code and name into mId and mName.
 */
package com.garbefen.claims.model.entities;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("isStreetSearchable")
    public boolean isStreetSearchable;
    @SerializedName("code")
    public String mId;
    @SerializedName("name")
    public String mName;
}
