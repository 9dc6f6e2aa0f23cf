/*
 * Holds one travel document with its type and name.
 */
package com.garbefen.api.request_response.travel_claim.models;

public class TravelDocument {
    public String document;
    public String tipdocument;
    public String numedocument;
}
