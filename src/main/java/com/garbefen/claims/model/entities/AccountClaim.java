/*
 * Holds one claim as Gson reads it from a JSON response, keyed by the @SerializedName names, and
 * exposes it through IClaim so callers can treat it like a GuestClaim. The category and commercial
 * name come from the nested Policy, not from fields of their own. A claim can also be built from a
 * HealthClaim, which fills only the file number, start date, status type and a Policy made on the
 * spot. Parceling writes the fields in a fixed order, and the Parcel constructor reads them back
 * in exactly that order.
 */
package com.garbefen.claims.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.claims.model.HealthClaim;
import com.garbefen.policies.models.Policy;
import com.garbefen.utils.DateUtil;

import java.text.ParseException;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class AccountClaim implements Parcelable, IClaim {
    public static final String CLAIM_STATUS_CLOSED = "CLOSED";
    public static final String CLAIM_STATUS_OPEN = "OPEN";

    @SerializedName("FileNo")
    private String mFileNo;
    @SerializedName("StatusType")
    private String mStatusType;
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("TotalPaidRon")
    private String mTotalPaid;
    @SerializedName("PolicyClassVersionName")
    private String mPolicyClassVersionName;
    @SerializedName("PolicyNo")
    private String mPolicyNo;
    @SerializedName("isoStartDate")
    private Date mStartDate;
    @SerializedName("isoEndDate")
    private Date mEndDate;
    @SerializedName("Policy")
    private Policy mPolicy;
    @SerializedName("isoLossDate")
    public Date lossDate;
    @SerializedName("ClaimsTrackerUrl")
    public String claimsTrackerUrl;

    public static final Parcelable.Creator<AccountClaim> CREATOR = new Parcelable.Creator<AccountClaim>() {
        @Override
        public AccountClaim createFromParcel(Parcel source) {
            return new AccountClaim(source);
        }

        @Override
        public AccountClaim[] newArray(int size) {
            return new AccountClaim[size];
        }
    };

    public AccountClaim() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getCategoryId() {
        // Needs mPolicy to be set, either from JSON or by the HealthClaim constructor.
        return mPolicy.getCategoryId();
    }

    @Override
    public String getClaimsTrackerUrl() {
        return claimsTrackerUrl;
    }

    @Override
    public String getCommercialName() {
        // Like getCategoryId, this reads through mPolicy.
        return mPolicy.getCommercialName();
    }

    @Override
    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public String getFileNo() {
        return mFileNo;
    }

    @Override
    public Date getLossDate() {
        return lossDate;
    }

    public Policy getPolicy() {
        return mPolicy;
    }

    public String getPolicyClassVersionName() {
        return mPolicyClassVersionName;
    }

    @Override
    public String getPolicyNo() {
        return mPolicyNo;
    }

    @Override
    public Date getStartDate() {
        return mStartDate;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusType() {
        return mStatusType;
    }

    @Override
    public String getTotalPaid() {
        return mTotalPaid;
    }

    @Override
    public boolean isActive() {
        // Only a status type of exactly "0" counts as closed, while "1", any other value or null
        // counts as active.
        return !"0".equals(mStatusType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types written here must match the Parcel constructor read for read, or
        // every later field shifts.
        dest.writeString(this.mFileNo);
        dest.writeString(this.mStatusType);
        dest.writeString(this.mStatus);
        dest.writeString(this.mTotalPaid);
        dest.writeString(this.mPolicyClassVersionName);
        dest.writeString(this.mPolicyNo);
        // A Parcel has no nullable long, so a null date is written as -1 and turned back into null
        // on read.
        dest.writeLong(this.mStartDate != null ? this.mStartDate.getTime() : -1);
        dest.writeLong(this.mEndDate != null ? this.mEndDate.getTime() : -1);
        dest.writeParcelable(this.mPolicy, flags);
        dest.writeLong(this.lossDate != null ? this.lossDate.getTime() : -1);
        dest.writeString(this.claimsTrackerUrl);
    }

    protected AccountClaim(Parcel in) {
        this.mFileNo = in.readString();
        this.mStatusType = in.readString();
        this.mStatus = in.readString();
        this.mTotalPaid = in.readString();
        this.mPolicyClassVersionName = in.readString();
        this.mPolicyNo = in.readString();
        long tmpMStartDate = in.readLong();
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        // Passes Policy's class loader so the nested Parcelable's class can be found when
        // unparceling.
        this.mPolicy = in.readParcelable(Policy.class.getClassLoader());
        long tmpAccidentDate = in.readLong();
        this.lossDate = tmpAccidentDate == -1 ? null : new Date(tmpAccidentDate);
        this.claimsTrackerUrl = in.readString();
    }

    /**
     * Status, total paid, policy class version, policy number, end and loss dates and the tracker
     * URL are not set here and stay null.
     */
    public AccountClaim(HealthClaim healthClaim) {
        mFileNo = healthClaim.getClaimId();
        try {
            // If the created string does not parse, the stack trace is printed and the start date
            // stays null.
            this.mStartDate = DateUtil.parseDate(healthClaim.created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For example, status "open" gives "1", so isActive returns true, and "closed" gives "0";
        // the match is case sensitive, so "Open" also gives "0".
        mStatusType = healthClaim.status.equals("open") ? "1" : "0";
        // Both health plan tips get category 2 and a fixed commercial name, and any other tip
        // leaves mPolicy null.
        if (healthClaim.getTip().equals("SanaPlan")) {
            mPolicy = new Policy();
            mPolicy.mCategoryId = 2;
            mPolicy.mCommercialName = "Asigurarea de sanatate SanaPlan";
        } else if (healthClaim.getTip().equals("SanaPro")) {
            mPolicy = new Policy();
            mPolicy.mCategoryId = 2;
            mPolicy.mCommercialName = "Asigurarea de sanatate SanaPro";
        }
    }
}
