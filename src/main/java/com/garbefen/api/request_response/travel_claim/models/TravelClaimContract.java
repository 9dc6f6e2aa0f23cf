package com.garbefen.api.request_response.travel_claim.models;

import java.io.Serializable;
import java.util.Date;

import p6.c_2;

/**
 * Each instance is one contract as returned by the policy lookup, keyed by the annotation names.
 */
public class TravelClaimContract implements Serializable {
    @c_2("cnp")
    public String cnp;

    @c_2("numar")
    public String contractNumber;

    @c_2("nume")
    public String nume;

    @c_2("prenume")
    public String prenume;

    @c_2("dataexpirare")
    public Date endDate;

    @c_2("datainceput")
    public Date startDate;

    /**
     * Builds a new person on every call, so edits to the result are not kept on this contract.
     */
    public TravelClaimPerson getInsured() {
        return new TravelClaimPerson(cnp, nume, prenume);
    }
}
