/*
 * Represents a claim filed without an account, as Gson reads it from the API, and adapts it to
 * IClaim. The category and commercial name are derived from the ClaimType, the creation date
 * serves as the start date, and isOpen decides whether the claim is active. The end and loss
 * dates, policy number, total paid and tracker URL are always null. Parceling writes claimId,
 * absId, the date, the type and the flag in the same order the Parcel constructor reads them.
 */
package com.garbefen.claims.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class GuestClaim implements Parcelable, IClaim {

    /**
     * One %s slot after the line break takes the uppercased type name.
     */
    private static final String CLAIM_COMMERCIAL_NAME = "Asigurarea\n%s";

    // ==========================================
    // API response fields
    // ==========================================
    @SerializedName("id")
    public String claimId;
    /**
     * This key is claimFileNo, and it is this field, not claimId, that getFileNo returns.
     */
    @SerializedName("claimFileNo")
    public String absId;
    @SerializedName("createdAt")
    public Date creationDate;
    @SerializedName("type")
    public ClaimType type;
    @SerializedName("isOpen")
    public boolean isOpen;

    // ==========================================
    // Constructors
    // ==========================================
    public GuestClaim() { }

    protected GuestClaim(Parcel in) {
        claimId = in.readString();
        absId = in.readString();
        long tmpDate = in.readLong();
        creationDate = tmpDate == -1 ? null : new Date(tmpDate);
        // The type travels as its ordinal, with -1 for null, and maps back through
        // ClaimType.values().
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : ClaimType.values()[tmpType];
        isOpen = in.readByte() != 0;
    }


    public String getAbsId() {
        return absId;
    }

    @Override
    public int getCategoryId() {
        // SanaPlan and SanaPro give 2, the same category AccountClaim sets for health policies;
        // Life gives 9, Travel gives 6, and rca, casco or a null type fall through to 1.
        if (type == ClaimType.SanaPlan || type == ClaimType.SanaPro)
            return 2;

        if (type == ClaimType.Life)
            return 9;

        if (type == ClaimType.Travel)
            return 6;

      return 1;
    }

    public String getClaimId() {
        return claimId;
    }

    @Override
    public String getClaimsTrackerUrl() {
        return null;
    }

    @Override
    public String getCommercialName() {
        if (type == ClaimType.SanaPlan)
            return "Asigurarea de sănătate SanaPlan";

        if (type == ClaimType.SanaPro)
            return "Asigurarea de sănătate SanaPro";

        if (type == ClaimType.Life)
            return "Asigurarea de viață";

        if (type == ClaimType.Travel)
            return "Asigurarea de călătorie";

        // Covers rca and casco; for example, casco gives "Asigurarea\nCASCO". A null type
        // leaves the name after the line break empty.
        return String.format(CLAIM_COMMERCIAL_NAME,type == null ? "" : type.name().toUpperCase());
    }

    @Override
    public Date getEndDate() {
        return null;
    }

    @Override
    public String getFileNo() {
        return absId;
    }

    @Override
    public Date getLossDate() {
        return null;
    }

    @Override
    public String getPolicyNo() {
        return null;
    }

    @Override
    public Date getStartDate() {
        return creationDate;
    }

    @Override
    public String getTotalPaid() {
        return null;
    }

    public ClaimType getType() {
        return type;
    }

    @Override
    public boolean isActive() {
        return isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(claimId);
        dest.writeString(absId);
        dest.writeLong(this.creationDate != null ? this.creationDate.getTime() : -1);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        // The boolean goes as one byte, 1 or 0, and is read back as true for any nonzero value.
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }

    public static final Parcelable.Creator<GuestClaim> CREATOR = new Parcelable.Creator<GuestClaim>() {
        @Override
        public GuestClaim createFromParcel(Parcel source) {
            return new GuestClaim(source);
        }

        @Override
        public GuestClaim[] newArray(int size) {
            return new GuestClaim[size];
        }
    };
}
