/*
 * Common read view of account and guest claims, so both can be listed together and, being
 * Parcelable, passed between components.
 */
package com.garbefen.claims.model.entities;

import android.os.Parcelable;

import java.util.Date;

public interface IClaim extends Parcelable {

    boolean isActive();
    int getCategoryId();
    Date getStartDate();
    Date getEndDate();
    Date getLossDate();
    String getCommercialName();
    String getFileNo();
    String getPolicyNo();
    String getClaimsTrackerUrl();
    String getTotalPaid();

}
