/*
 * Represents a policy record that Gson fills from JSON through its SerializedName keys and that
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order. The two dates are flattened to epoch
 * milliseconds on the way into the parcel. The getters expose the fields, and nothing in the class
 * changes them after construction.
 */
package com.garbefen.travel.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Policy implements Parcelable {

    public static final String TYPE_TRAVEL = "travel";

    @SerializedName("policyNumber")
    private String mPolicyNumber;

    @SerializedName("policyId")
    private String mPolicyId;

    @SerializedName("createdAt")
    private String mCreatedAt;

    @SerializedName("name")
    private String mName;

    @SerializedName("startDate")
    private Date mStartDate;

    @SerializedName("endDate")
    private Date mEndDate;

    @SerializedName("type")
    private String mType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPolicyNumber);
        dest.writeString(this.mPolicyId);
        dest.writeString(this.mCreatedAt);
        dest.writeString(this.mName);
        // A null date is written as the sentinel -1, which the Parcel constructor turns back into
        // null.
        dest.writeLong(this.mStartDate != null ? this.mStartDate.getTime() : -1);
        dest.writeLong(this.mEndDate != null ? this.mEndDate.getTime() : -1);
        dest.writeString(this.mType);
    }

    /**
     * Fields are read in exactly the order writeToParcel wrote them, so reordering either side
     * shifts every field read after the change.
     */
    protected Policy(Parcel in) {
        this.mPolicyNumber = in.readString();
        this.mPolicyId = in.readString();
        this.mCreatedAt = in.readString();
        this.mName = in.readString();
        long tmpMStartDate = in.readLong();
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        this.mType = in.readString();
    }

    /**
     * The framework uses this Parcelable creator to rebuild single Policy objects and arrays from
     * a Parcel.
     */
    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel source) {
            return new Policy(source);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };

    /**
     * This public no-argument constructor leaves every field null.
     */
    public Policy() {
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getName() {
        return mName;
    }

    public String getPolicyId() {
        return mPolicyId;
    }

    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public String getType() {
        return mType;
    }
}
