package com.garbefen.claims.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the travel claim country list (GET api/travelClaim/getCountries). The id is what
 * the claim stores in tara; the name is what the picker shows.
 */
public class Country {

    @SerializedName(value = "id", alternate = {"_id", "code"})
    private String mId;
    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
