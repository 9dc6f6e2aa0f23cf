/*
 * Holds a life claim policy: contract fields, a holder and parties as LifeClaimPerson, start and
 * end dates, and allowed notification types.
 */
package com.garbefen.api.request_response.health.life_claim.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LifeClaimPolicyResponse implements Serializable {
    public String contractNumber;
    public String policyType;
    public String policyCoin;

    public LifeClaimPerson contractHolder;

    public List<LifeClaimPerson> parties;

    /**
     * The annotation fixes the JSON key, so renaming the field keeps the key.
     */
    @SerializedName("startDate")
    public Date startDate;

    @SerializedName("endDate")
    public Date endDate;

    public String cislSelf;

    public List<String> allowedNotificationTypes;

    public String message;

    /**
     * Starts as true for instances built with new.
     */
    public boolean isPolicyNominal = true;
}
