/*
 * Holds one travel insurance contract as bound from a JSON payload whose Romanian keys are mapped
 * to fields by Gson annotations, and can produce the insured person from the stored personal
 * fields.
 */
package com.garbefen.api.request_response.travel_claim.models;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class TravelClaimContract implements Serializable {
    @SerializedName("cnp")
    public String cnp;

    @SerializedName("numar")
    public String contractNumber;

    @SerializedName("nume")
    public String nume;

    @SerializedName("prenume")
    public String prenume;

    @SerializedName("dataexpirare")
    public Date endDate;

    @SerializedName("datainceput")
    public Date startDate;

    /**
     * Builds a new person on each call, so edits to the result do not change this contract; nume
     * becomes last name and prenume first name.
     */
    public TravelClaimPerson getInsured() {
        return new TravelClaimPerson(cnp, nume, prenume);
    }
}
