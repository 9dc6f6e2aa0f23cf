/*
 * Pairs a map marker with the place details shown in its info window.
 */
package com.garbefen.location;

import com.google.android.gms.maps.model.Marker;

public class MarkerWrapper {
    public static final String TYPE_PIN_CLINIC = "C";
    public Marker marker;
    public String name;
    public String address;
    public String phone;
    public String type = "";
}
