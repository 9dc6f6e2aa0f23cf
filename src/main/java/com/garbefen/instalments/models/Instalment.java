/*
 * Models one payment instalment of a policy, filled by Gson from the JSON keys in the annotations
 * and passed between components as a Parcelable. Amounts are kept as strings and parsed only when
 * isPaid compares them; isNotPayable combines isPaid, the pending status id and isFuture into one
 * check. Dates are parcelled as epoch milliseconds with -1 standing for null, and the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.garbefen.instalments.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.policies.models.Policy;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Instalment implements Parcelable {
    @SerializedName(value = "InstalmentID")
    private String mId;

    @SerializedName(value = "InstalmentNo")
    private String mInstalmentNo;

    @SerializedName(value = "ClientID")
    private String mClientId;

    @SerializedName(value = "DueDate")
    private Date mDueDate;

    @SerializedName(value = "ComputedAmount")
    private String mComputedAmount;

    @SerializedName(value = "PaidAmount")
    private String mPaidAmount;

    @SerializedName(value = "IsPaid")
    private boolean mIsPaid;

    @SerializedName(value = "Policy")
    private Policy mPolicy;

    @SerializedName(value = "StatusID")
    private int mStatusId;

    @SerializedName(value = "Status")
    private String mStatus;

    @SerializedName(value = "paymentReferenceNo")
    private String mPaymentReferenceNo;

    @SerializedName(value = "PaymentDate")
    private Date mPaymentDate;

    @SerializedName(value = "CurrencyCode")
    private String mCurrencyCode;

    /**
     * Values compared against mStatusId; STATUS_ID_PENDING makes isNotPayable return true.
     */
    public static final int STATUS_ID_URGENT = 1;
    public static final int STATUS_ID_UPCOMMING = 2;
    public static final int STATUS_ID_PENDING = 3;

    public Instalment() {
    }

    /**
     * Overwrites every field with the other instalment's values; the Date and Policy references
     * are shared rather than duplicated, so mutating one of those objects later affects both
     * instalments.
     */
    public void copyFrom(Instalment instalment) {
        this.mId = instalment.mId;
        this.mInstalmentNo = instalment.mInstalmentNo;
        this.mClientId = instalment.mClientId;
        this.mDueDate = instalment.mDueDate;
        this.mComputedAmount = instalment.mComputedAmount;
        this.mPaidAmount = instalment.mPaidAmount;
        this.mIsPaid = instalment.mIsPaid;
        this.mPolicy = instalment.mPolicy;
        this.mStatusId = instalment.mStatusId;
        this.mStatus = instalment.mStatus;
        this.mPaymentReferenceNo = instalment.mPaymentReferenceNo;
        this.mPaymentDate = instalment.mPaymentDate;
        this.mCurrencyCode = instalment.mCurrencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getComputedAmount() {
        return mComputedAmount;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public Date getDueDate() {
        return mDueDate;
    }

    public String getId() {
        return mId;
    }

    public String getInstalmentNo() {
        return mInstalmentNo;
    }

    public String getPaidAmount() {
        return mPaidAmount;
    }

    public Date getPaymentDate() {
        return mPaymentDate;
    }

    public String getPaymentReferenceNo() {
        return mPaymentReferenceNo;
    }

    public Policy getPolicy() {
        return mPolicy;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusId() {
        return mStatusId;
    }

    /**
     * True when no payment reference is recorded and the due date lies after the current time;
     * mPaymentReferenceNo and mDueDate must both be non-null, or this throws NullPointerException.
     */
    public boolean isFuture() {
        return mPaymentReferenceNo.isEmpty() &&
                mDueDate.after(new Date());
    }

    /**
     * Evaluates left to right and stops at the first true, so isFuture runs only when the
     * instalment is neither paid nor pending.
     */
    public boolean isNotPayable() {
        return isPaid() || mStatusId == STATUS_ID_PENDING || isFuture();
    }

    /**
     * Returns false only when a non-empty payment reference exists and the paid amount parses
     * lower than the computed amount. For example, reference "R1", paid "50" and computed "100"
     * give false, while paid "100" or a null reference give true. The amounts are parsed only
     * after the reference check passes, and unparseable text throws NumberFormatException.
     */
    public boolean isPaid() {
        return !(null != mPaymentReferenceNo &&
                !mPaymentReferenceNo.isEmpty() &&
                (Double.parseDouble(mPaidAmount) < Double.parseDouble(mComputedAmount)));
    }

    public void setPolicy(Policy policy) {
        // Keeps the result of cloneWithoutInstalments instead of the passed policy itself.
        mPolicy = policy.cloneWithoutInstalments();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mId);
        parcel.writeString(this.mInstalmentNo);
        parcel.writeString(this.mClientId);
        // A null date is written as -1, and the Parcel constructor turns -1 back into null.
        parcel.writeLong(mDueDate != null ? mDueDate.getTime() : -1);
        parcel.writeString(this.mComputedAmount);
        parcel.writeString(this.mPaidAmount);
        parcel.writeByte(this.mIsPaid ? (byte) 1 : (byte) 0);
        // The reader restores this with Policy's class loader, so the value written here must be a
        // Policy.
        parcel.writeParcelable(this.mPolicy, flags);
        parcel.writeInt(this.mStatusId);
        parcel.writeString(this.mStatus);
        parcel.writeString(this.mPaymentReferenceNo);
        parcel.writeLong(mPaymentDate != null ? mPaymentDate.getTime() : -1);
        parcel.writeString(this.mCurrencyCode);
    }

    protected Instalment(Parcel parcel) {
        this.mId = parcel.readString();
        this.mInstalmentNo = parcel.readString();
        this.mClientId = parcel.readString();
        long tmpMDueDate = parcel.readLong();
        this.mDueDate = tmpMDueDate == -1 ? null : new Date(tmpMDueDate);
        this.mComputedAmount = parcel.readString();
        this.mPaidAmount = parcel.readString();
        // A non-zero byte becomes true, mirroring the 1 or 0 written for mIsPaid.
        this.mIsPaid = parcel.readByte() != 0;
        this.mPolicy = parcel.readParcelable(Policy.class.getClassLoader());
        this.mStatusId = parcel.readInt();
        this.mStatus = parcel.readString();
        this.mPaymentReferenceNo = parcel.readString();
        long tmpMPaymentDate = parcel.readLong();
        this.mPaymentDate = tmpMPaymentDate == -1 ? null : new Date(tmpMPaymentDate);
        this.mCurrencyCode = parcel.readString();
    }

    public static final Parcelable.Creator<Instalment> CREATOR = new Parcelable.Creator<Instalment>() {
        @Override
        public Instalment createFromParcel(Parcel source) {
            return new Instalment(source);
        }

        @Override
        public Instalment[] newArray(int size) {
            return new Instalment[size];
        }
    };
}
