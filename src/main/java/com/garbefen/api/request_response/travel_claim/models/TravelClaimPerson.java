/*
 * Keeps a person's editable contact details alongside a baseline copy, so edits can be compared
 * with the last accepted values; store() moves the current values into that baseline.
 */
package com.garbefen.api.request_response.travel_claim.models;

import java.io.Serializable;

public class TravelClaimPerson implements Serializable {
    public String cnp;

    public String lastName;
    public String firstName;
    public String phone;
    public String email;

    public String initialLastName;
    public String initialFirstName;
    public String initialPhone;
    public String initialEmail;

    /**
     * Phone and email start as empty strings in both the current and baseline sets, so a fresh
     * person compares as unchanged.
     */
    public TravelClaimPerson(String cnp, String lastName, String firstName) {
        this.cnp = cnp;
        this.lastName = lastName;
        this.firstName = firstName;
        this.phone = "";
        this.email = "";
        this.initialLastName = lastName;
        this.initialFirstName = firstName;
        this.initialPhone = "";
        this.initialEmail = "";
    }

    /**
     * Returns the same instance, so a call can be chained where the person is passed on.
     */
    public TravelClaimPerson store() {
        this.initialLastName = this.lastName;
        this.initialFirstName = this.firstName;
        this.initialPhone = this.phone;
        this.initialEmail = this.email;

        return this;
    }
}
