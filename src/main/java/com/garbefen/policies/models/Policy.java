/*
 * Holds one insurance policy as received through Gson, whose SerializedName keys map the JSON
 * fields, and carries it between Android components as a Parcelable. Instances come from Gson,
 * from the no-argument constructor plus copyFrom, from fromOldPolicy, which builds a partial
 * policy from the travel model, or from a Parcel through CREATOR. Most getters return their field
 * as stored; getEndDate, getAgentPhone, getAgentName and isLifeSegment derive their results. The
 * Parcel constructor and writeToParcel share one field order, which must stay the same on both
 * sides.
 */
package com.garbefen.policies.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.instalments.models.Instalment;
import com.garbefen.policies.PolicyHelper;
import com.garbefen.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Policy implements Parcelable {

    /**
     * Compared against mSegment in isLifeSegment; it is unrelated to the integer
     * PolicyHelper.TYPE_LIFE used for mCategoryId.
     */
    public static final String POLICY_TYPE_LIFE = "L";

    @SerializedName("PolicyID")
    private String mPolicyId;

    @SerializedName("PolicyNo")
    private String mPolicyNo;

    @SerializedName("InsuredID")
    private int mInsuredId;

    @SerializedName("ContractorID")
    private int mContractorId;

    @SerializedName("InsuredName")
    private String mInsuredName;

    @SerializedName("StartDate")
    private Date mStartDate;

    /**
     * Gson matches the key EndtDate exactly as written, so this annotation must follow the
     * incoming JSON spelling, not the field name.
     */
    @SerializedName("EndtDate")
    private Date mEndDate;

    @SerializedName("ClassVersionID")
    private String mClassVersionId;

    @SerializedName("ClassVersionName")
    private String mClassVersionName;

    @SerializedName("CommercialName")
    public String mCommercialName;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("CurrencyCode")
    private String mCurrencyCode;

    /**
     * This amount and the two below are kept as strings exactly as received; nothing in this class
     * parses them.
     */
    @SerializedName("InsuredValue")
    private String mInsuredValue;

    @SerializedName("TotalValue")
    private String mTotalValue;

    @SerializedName("PaidValue")
    private String mPaidValue;

    @SerializedName("Segment")
    private String mSegment;

    @SerializedName("IsActive")
    private boolean mIsActive;

    @SerializedName("IsLapsed")
    private boolean mIsLapsed;

    @SerializedName("IsExpired")
    private boolean mIsExpired;

    @SerializedName("isPerson")
    private boolean mIsPerson;

    /**
     * fromOldPolicy stores a PolicyHelper TYPE_ code here, which is the key the helper's icon and
     * color lookups take.
     */
    @SerializedName("CategoryID")
    public int mCategoryId;

    @SerializedName("CategoryName")
    private String mCategoryName;

    @SerializedName("Instalments")
    private List<Instalment> mInstalments;

    @SerializedName("Documents")
    private List<PolicyDocument> mPolicyDocuments;

    /**
     * Underwriter fields from the JSON are kept under agent names; getAgentName and getAgentPhone
     * read them.
     */
    @SerializedName("UnderwriterID")
    private int agentID;
    @SerializedName("UnderwriterFirstName")
    private String agentFirstName;
    @SerializedName("UnderwriterLastName")
    private String agentLastName;
    @SerializedName("UnderwriterEmail")
    private String agentEmail;
    @SerializedName("UnderwriterPhoneNo")
    private String agentPhone;

    @SerializedName("hasAccountValue")
    private boolean mHasAccountValue;

    @SerializedName("AccountValue")
    private PolicyAccountValue mAccountValue;

    /**
     * Only fromOldPolicy sets this to true; copyFrom and the Parcel constructor do not carry it,
     * so clones and unparcelled copies report false.
     */
    public Boolean isOldPolicyType = false;

    public Policy() {
    }

    /**
     * Builds a partial policy from the travel package's model: only the number, id, name, dates,
     * category and active flag are set, and the rest keep Java defaults. The old policy's type and
     * end date must be non-null, since both are dereferenced.
     */
    public static Policy fromOldPolicy(com.garbefen.travel.models.Policy oldPolicy) {
        Policy p = new Policy();
        p.isOldPolicyType = true;
        p.mPolicyNo = oldPolicy.getPolicyNumber();
        p.mPolicyId = oldPolicy.getPolicyId();
        p.mCommercialName = oldPolicy.getName();
        p.mStartDate = oldPolicy.getStartDate();
        p.mEndDate = oldPolicy.getEndDate();
        // Only the exact string "travel" maps to TYPE_TRAVEL; any other type, including "Travel",
        // falls back to TYPE_AUTO.
        p.mCategoryId = oldPolicy.getType().equals("travel") ? PolicyHelper.TYPE_TRAVEL : PolicyHelper.TYPE_AUTO;
        // Active unless the end date is before the value DateUtil.getTodayDateAtMidnight returns;
        // an end date equal to that value still counts as active.
        p.mIsActive = !oldPolicy.getEndDate().before(DateUtil.getTodayDateAtMidnight());
        return p;
    }

    /**
     * Returns a shallow copy. Setting the clone's reference to null, rather than clearing the
     * list, leaves the original's instalments intact, because copyFrom shares the same list. The
     * documents list and the account value object stay shared, so changes made to them through the
     * clone also reach the original.
     */
    public Policy cloneWithoutInstalments() {
        Policy p = new Policy();
        p.copyFrom(this);
        //assign instalments Null after copy data
        p.mInstalments = null;
        return p;
    }

    /**
     * Overwrites every field except isOldPolicyType with the other policy's values, mostly through
     * its getters. Lists and the account value are copied by reference, not duplicated.
     */
    public void copyFrom(Policy policy) {
        this.mPolicyId = policy.getPolicyId();
        this.mPolicyNo = policy.getPolicyNo();
        this.mInsuredId = policy.getInsuredId();
        this.mContractorId = policy.getContractorId();
        this.mInsuredName = policy.getInsuredName();
        this.mStartDate = policy.getStartDate();
        // Copies the raw field, so the 2038 shift in getEndDate is applied only when read.
        this.mEndDate = policy.mEndDate;
        this.mClassVersionId = policy.getClassVersionId();
        this.mClassVersionName = policy.getClassVersionName();
        this.mCommercialName = policy.getCommercialName();
        this.mDescription = policy.getDescription();
        this.mCurrencyCode = policy.getCurrencyCode();
        this.mInsuredValue = policy.getInsuredValue();
        this.mTotalValue = policy.getTotalValue();
        this.mPaidValue = policy.getPaidValue();
        this.mSegment = policy.getSegment();
        this.mIsActive = policy.isActive();
        this.mIsLapsed = policy.isLapsed();
        this.mIsExpired = policy.isExpired();
        this.mIsPerson = policy.isPerson();
        this.mCategoryId = policy.getCategoryId();
        this.mCategoryName = policy.getCategoryName();
        this.mHasAccountValue = policy.hasAccountValue();
        this.mAccountValue = policy.getAccountValue();
        this.mInstalments = policy.getInstalments();
        this.mPolicyDocuments = policy.getPolicyDocuments();
        this.agentID = policy.agentID;
        this.agentFirstName = policy.agentFirstName;
        this.agentLastName = policy.agentLastName;
        this.agentEmail = policy.agentEmail;
        // Agent fields are read directly rather than through getters, so the phone is copied
        // without the prefix and getAgentPhone adds the leading 0 only once, when it is read.
        this.agentPhone = policy.agentPhone;
    }

    public PolicyAccountValue getAccountValue() {
        return mAccountValue;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public int getAgentID() {
        return agentID;
    }

    public String getAgentName() {
        // Joins first and last name with one space; a null part appears as the text "null", which
        // is how Java string concatenation renders null.
        return agentFirstName + " " + agentLastName;
    }

    public String getAgentPhone() {
        // numbers starting with 7 get a leading 0 prepended
        if (agentPhone != null && agentPhone.startsWith("7"))
            return "0" + agentPhone;
        // For example, a stored 712345 reads as 0712345; null and any other value are returned
        // unchanged.
        return agentPhone;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getClassVersionId() {
        return mClassVersionId;
    }

    public String getClassVersionName() {
        return mClassVersionName;
    }

    public String getCommercialName() {
        return mCommercialName;
    }

    public int getContractorId() {
        return mContractorId;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * mEndDate must be non-null, because Calendar.setTime dereferences it. The year is read in the
     * device's default time zone, so a date near a year boundary can count as 2037 or 2038
     * depending on that zone.
     */
    public Date getEndDate() {
        final Calendar c = Calendar.getInstance();
        c.setTime(mEndDate);
        // end dates in 2038 or later are shifted forward by three hours
        if (c.get(Calendar.YEAR) >= 2038) {
            // The 1000l literal makes the product a long: 1000 × 60 × 60 × 3 = 10,800,000 ms, so
            // an end at 00:00 reads back as 03:00 on the same day. A new Date is returned, which
            // leaves the stored value unshifted for copyFrom and writeToParcel.
            return new Date(mEndDate.getTime() + 1000l * 60 * 60 * 3);
        }
        return mEndDate;
    }

    public List<Instalment> getInstalments() {
        return mInstalments;
    }

    public int getInsuredId() {
        return mInsuredId;
    }

    public String getInsuredName() {
        return mInsuredName;
    }

    public String getInsuredValue() {
        return mInsuredValue;
    }

    public String getPaidValue() {
        return mPaidValue;
    }

    public List<PolicyDocument> getPolicyDocuments() {
        return mPolicyDocuments;
    }

    public String getPolicyId() {
        return mPolicyId;
    }

    public String getPolicyNo() {
        return mPolicyNo;
    }

    public String getSegment() {
        return mSegment;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public String getTotalValue() {
        return mTotalValue;
    }

    public boolean hasAccountValue() {
        return mHasAccountValue;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isExpired() {
        return mIsExpired;
    }

    public boolean isLapsed() {
        return mIsLapsed;
    }

    public boolean isLifeSegment() {
        // Null-safe: a missing segment reads as not life.
        return mSegment != null && mSegment.equals(POLICY_TYPE_LIFE);
    }

    public boolean isPerson() {
        return mIsPerson;
    }

    /* Parcelable */

    protected Policy(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them; a single mismatch
        // shifts every later read onto the wrong field.
        mPolicyId = in.readString();
        mPolicyNo = in.readString();
        mInsuredId = in.readInt();
        mContractorId = in.readInt();
        mInsuredName = in.readString();
        long tmpMStartDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date.
        mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        mClassVersionId = in.readString();
        mClassVersionName = in.readString();
        mCommercialName = in.readString();
        mDescription = in.readString();
        mCurrencyCode = in.readString();
        mInsuredValue = in.readString();
        mTotalValue = in.readString();
        mPaidValue = in.readString();
        mSegment = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false.
        mIsActive = in.readByte() != 0;
        mIsLapsed = in.readByte() != 0;
        mIsExpired = in.readByte() != 0;
        mIsPerson = in.readByte() != 0;
        mCategoryId = in.readInt();
        mCategoryName = in.readString();
        mHasAccountValue = in.readByte() != 0;
        // writeParcelable records the account value's class name, so a class loader is needed here
        // to rebuild it.
        mAccountValue = in.readParcelable(PolicyAccountValue.class.getClassLoader());
        mInstalments = in.createTypedArrayList(Instalment.CREATOR);
        mPolicyDocuments = in.createTypedArrayList(PolicyDocument.CREATOR);
        agentID = in.readInt();
        agentFirstName = in.readString();
        agentLastName = in.readString();
        agentEmail = in.readString();
        agentPhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPolicyId);
        dest.writeString(mPolicyNo);
        dest.writeInt(mInsuredId);
        dest.writeInt(mContractorId);
        dest.writeString(mInsuredName);
        dest.writeLong(mStartDate != null ? mStartDate.getTime() : -1);
        dest.writeLong(mEndDate != null ? mEndDate.getTime() : -1);
        dest.writeString(mClassVersionId);
        dest.writeString(mClassVersionName);
        dest.writeString(mCommercialName);
        dest.writeString(mDescription);
        dest.writeString(mCurrencyCode);
        dest.writeString(mInsuredValue);
        dest.writeString(mTotalValue);
        dest.writeString(mPaidValue);
        dest.writeString(mSegment);
        dest.writeByte((byte) (mIsActive ? 1 : 0));
        dest.writeByte((byte) (mIsLapsed ? 1 : 0));
        dest.writeByte((byte) (mIsExpired ? 1 : 0));
        dest.writeByte((byte) (mIsPerson ? 1 : 0));
        dest.writeInt(mCategoryId);
        dest.writeString(mCategoryName);
        dest.writeByte((byte) (mHasAccountValue ? 1 : 0));
        dest.writeParcelable(mAccountValue, flags);
        dest.writeTypedList(mInstalments);
        dest.writeTypedList(mPolicyDocuments);
        dest.writeInt(agentID);
        dest.writeString(agentFirstName);
        dest.writeString(agentLastName);
        dest.writeString(agentEmail);
        dest.writeString(agentPhone);
    }

    /**
     * Parcel readers use this to rebuild a Policy through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Policy> CREATOR = new Parcelable.Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel in) {
            return new Policy(in);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };
}
