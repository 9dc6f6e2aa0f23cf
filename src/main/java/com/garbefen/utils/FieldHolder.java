/*
 * A Parcelable holder for a string value and a read-only flag. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, string then byte, or values would be read
 * into the wrong fields.
 */
package com.garbefen.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldHolder implements Parcelable {
    private String      mValue;
    private boolean     mIsReadOnly;

    //------------
    // public methods
    //------------
    public FieldHolder() {
    }

    //------------
    // overridden methods
    //------------
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mValue);
        // The boolean goes in as byte 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(mIsReadOnly ? (byte) 1 : (byte) 0);
    }

    protected FieldHolder(Parcel in) {
        mValue              = in.readString();
        mIsReadOnly         = in.readByte()     != 0;
    }

    public static final Creator<FieldHolder> CREATOR = new Creator<FieldHolder>() {
        @Override
        public FieldHolder createFromParcel(Parcel source) {
            return new FieldHolder(source);
        }

        @Override
        public FieldHolder[] newArray(int size) {
            return new FieldHolder[size];
        }
    };

    //------------
    // public getters/setters
    //------------
    public String getValue() {
        return mValue;
    }

    public boolean isEmpty() {
        // Both null and "" count as empty.
        return  mValue == null || mValue.isEmpty();
    }

    public boolean isReadOnly() {
        return mIsReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.mIsReadOnly = isReadOnly;
    }

    public void setValue(String value) {
        this.mValue = value;
    }
}
