package com.garbefen.claims.model.entities;

import json.JsonName;

/**
 * mId holds the JSON "code" value, and mName holds "name".
 */
public class City {

    @JsonName("isStreetSearchable")
    public boolean isStreetSearchable;
    @JsonName("code")
    public String mId;
    @JsonName("name")
    public String mName;
}
