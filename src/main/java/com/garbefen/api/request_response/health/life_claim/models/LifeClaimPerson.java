/*
 * Holds one person on a life claim, keyed by cnp, with editable contact fields and a matching set
 * of initial* fields. The constructor sets every String except cnp and cislSelf to "", and store()
 * copies the current contact values into the initial* set.
 */
package com.garbefen.api.request_response.health.life_claim.models;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class LifeClaimPerson implements Serializable {

    public String cnp;
    public String lastName;
    public String firstName;
    public String phone;
    public String email;

    public List<String> policyRoles;

    public String cislSelf;

    public String initialLastName;
    public String initialFirstName;
    public String initialPhone;
    public String initialEmail;

    public LifeClaimPerson(String cnp) {
        this.cnp = cnp;
        lastName = "";
        firstName = "";
        phone = "";
        email = "";
        // Collections.emptyList() is immutable, so a caller must assign a new list before adding
        // roles.
        policyRoles = Collections.emptyList();
        cislSelf = null;
        initialLastName = "";
        initialFirstName = "";
        initialPhone = "";
        initialEmail = "";
    }

    /**
     * Copies the four contact values into the initial* fields, replaces a null policyRoles with
     * the empty list, and returns this so the call can be chained.
     */
    public LifeClaimPerson store() {
        initialLastName = lastName;
        initialFirstName = firstName;
        initialPhone = phone;
        initialEmail = email;
        if (policyRoles == null) {
            policyRoles = Collections.emptyList();
        }
        return this;
    }
}
