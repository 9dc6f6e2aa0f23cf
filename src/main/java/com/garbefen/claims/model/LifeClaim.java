/*
 * Serializable data holder for a life claim, with every value a public field set and read
 * directly. It groups the contact details of the insured, notifier, contractor and beneficiary,
 * the payment choice, the event and the contract lookup result. Java serialization succeeds only
 * if searchContractResponse and each LifeDocument in images are Serializable when present.
 */
package com.garbefen.claims.model;

import com.garbefen.api.request_response.health.life_claim.models.LifeClaimPolicyResponse;
import com.garbefen.api.request_response.health.life_claim.models.LifeDocument;

import java.io.Serializable;
import java.util.List;

public class LifeClaim implements Serializable {
    public String source;
    /**
     * Boolean wrappers here and in saveSameClaim start as null, so unboxing them without a null
     * check throws NullPointerException.
     */
    public Boolean updatedContactDetails;

    public String selectedPaymentType;
    public String paymentValue;
    public String paymentCoin;
    public String paymentIBAN;

    public String policyNumber;
    /**
     * Holds the contract found by policyNumber; null until a lookup result is assigned.
     */
    public LifeClaimPolicyResponse searchContractResponse;
    public String selectedBeneficiaryType;
    public String eventDescription;
    public String eventDate;
    public String beneficiaryCNP;
    public String beneficiaryFirstName;
    public String beneficiaryLastName;
    public String beneficiaryEmail;
    public String beneficiaryPhone;

    public Boolean saveSameClaim;
    public String selectedNotificationType;
    public String selectedNotifierType;

    public String insuredCNP;
    public String insuredFirstName;
    public String insuredLastName;
    public String insuredEmail;
    public String insuredPhone;

    public String notifierCNP;
    public String notifierFirstName;
    public String notifierLastName;
    public String notifierEmail;
    public String notifierPhone;

    public String contractorCNP;
    public String contractorFirstName;
    public String contractorLastName;
    public String contractorEmail;
    public String contractorPhone;

    public String claimNumber;
    public String lifeClaimId;

    /**
     * Null until assigned; no empty list is created.
     */
    public List<LifeDocument> images;

}
