/*
 * Serializable data holder for a travel claim, with every value a public field. risc starts as
 * "boala" and claimSource as "android"; everything else is null until assigned.
 */
package com.garbefen.claims.model;

import com.garbefen.api.request_response.travel_claim.models.TravelDocument;

import java.io.Serializable;
import java.util.List;

public class TravelClaim implements Serializable {
    public String tara;
    public String taraeveniment;
    public String nume;
    public String prenume;
    public String email;
    public String telefon;
    public String nrpolita;
    public String modplata;
    public String iban;
    public String cuicontractant;
    public String contractant;
    /**
     * Default kept unless a caller assigns another value.
     */
    public String risc = "boala";
    public String tip;
    public String formaasigurare;
    public String denumireformaasigurare;
    public String numeformaasigurare;
    public String descriereeveniment;
    public String valoareestimata;
    public String selectiebeneficiar;
    public String cnpasigurat;
    public String claimNumber;
    public String travelClaimId;
    public String dataaccesareservmedical;
    public String claimSource = "android";
    public String cnpbeneficiar;
    public String numebeneficiar;
    public String prenumebeneficiar;
    public String acoperire;
    public String idcreatorasigurat;
    public String isUserUpdated;
    /**
     * Null until assigned; each TravelDocument must be Serializable for Java serialization to
     * succeed.
     */
    public List<TravelDocument> images;
}
