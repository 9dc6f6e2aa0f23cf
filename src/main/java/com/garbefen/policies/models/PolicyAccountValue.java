/*
 * Holds a policy's base account value and its currency code exactly as the JSON strings BaseAccVal
 * and BaseAccValSwf give them, and carries them through a Parcel as part of a Policy.
 */
package com.garbefen.policies.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PolicyAccountValue implements Parcelable {

    @SerializedName("BaseAccVal")
    private String mBaseAccountValue;

    /**
     * Filled from the BaseAccValSwf key; getCurrencyCode exposes it.
     */
    @SerializedName("BaseAccValSwf")
    private String mCurrencyCode;

    public PolicyAccountValue() {
    }

    public String getBaseAccountValue() {
        return mBaseAccountValue;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /* Parcelable */

    protected PolicyAccountValue(Parcel in) {
        // The two strings are read in the order writeToParcel writes them; swapping either side
        // would exchange the value and the currency.
        mBaseAccountValue = in.readString();
        mCurrencyCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBaseAccountValue);
        dest.writeString(mCurrencyCode);
    }

    public static final Parcelable.Creator<PolicyAccountValue> CREATOR = new Parcelable.Creator<PolicyAccountValue>() {
        @Override
        public PolicyAccountValue createFromParcel(Parcel in) {
            return new PolicyAccountValue(in);
        }

        @Override
        public PolicyAccountValue[] newArray(int size) {
            return new PolicyAccountValue[size];
        }
    };
}
