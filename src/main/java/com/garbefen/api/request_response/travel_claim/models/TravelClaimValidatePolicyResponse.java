/*
 * Describes the result of a travel-claim policy validation: a Boolean result flag, the insured's
 * phone and email, the policyholder's identifier and name, the insured's name with a list of
 * Formeasigurare entries, and a list of policies. The nested classes are inner, not static, and
 * mirror the nested objects of the response.
 */
package com.garbefen.api.request_response.travel_claim.models;

import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;

import java.io.Serializable;
import java.util.List;

public class TravelClaimValidatePolicyResponse implements Serializable {

    @SuppressWarnings("unused")
    public String message;

    /**
     * Boxed Boolean, so a missing value stays null rather than false; callers must null-check
     * before unboxing.
     */
    public Boolean ValidatePolicyDataResult;

    public TCVPInsuredInfo insuredInfo;

    public class TCVPInsuredInfo implements Serializable {
        @SuppressWarnings("unused")
        public String telefon;

        @SuppressWarnings("unused")
        public String email;
    }

    public TCVPPolicyInfo policyInfo;

    public class TCVPPolicyInfo implements Serializable {
        public String cuicontractant;

        public String numecontractant;
    }

    public TravelClaimValidatePolicyResponse.TCVPAsigurat asigurat;

    public class TCVPAsigurat implements Serializable {
        public TCVPAsiguratInfo info;

        public List<Formeasigurare> formeasigurare;
    }

    public class TCVPAsiguratInfo implements Serializable {
        public String prenume;

        public String nume;
    }

    public class TCVPPolicy implements Serializable {

        public String tip;

        public String numar;

        /**
         * Kept as a String here, unlike the Date start date in TravelClaimContract.
         */
        public String datainceput;
    }

    public List<TCVPPolicy> policies;
}
