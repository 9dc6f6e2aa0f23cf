/*
 * Describes one document attached to a policy, with its name, extension, id, content type and code
 * held as strings that Gson fills from the JSON keys shown. Policy keeps a list of these and
 * parcels it with writeTypedList, which calls writeToParcel here, then rebuilds it through
 * CREATOR.
 */
package com.garbefen.policies.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PolicyDocument implements Parcelable {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Extension")
    private String mExtension;

    @SerializedName("Id")
    private String mId;

    @SerializedName("ContentType")
    private String mContentType;

    @SerializedName("Code")
    private String mCode;

    /**
     * Gives Gson and callers an instance whose fields all start as null.
     */
    public PolicyDocument() {

    }

    public String getCode() {
        return mCode;
    }

    public String getContentType() {
        return mContentType;
    }

    public String getExtension() {
        return mExtension;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /* Parcelable */

    protected PolicyDocument(Parcel in) {
        // The order must match writeToParcel: Name, Extension, Id, ContentType, Code. Reordering
        // only one side swaps values between fields without any error.
        mName = in.readString();
        mExtension = in.readString();
        mId = in.readString();
        mContentType = in.readString();
        mCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mExtension);
        dest.writeString(mId);
        dest.writeString(mContentType);
        dest.writeString(mCode);
    }

    public static final Parcelable.Creator<PolicyDocument> CREATOR = new Parcelable.Creator<PolicyDocument>() {
        @Override
        public PolicyDocument createFromParcel(Parcel in) {
            return new PolicyDocument(in);
        }

        @Override
        public PolicyDocument[] newArray(int size) {
            return new PolicyDocument[size];
        }
    };
}
