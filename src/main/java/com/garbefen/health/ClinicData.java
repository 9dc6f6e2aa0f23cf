/*
 * Holds one clinic as parsed by Gson from the JSON keys in the annotations, and serves it to the
 * locations screen through the LocationItem getters. Coordinates come from the geo map's lat and
 * long entries, not from separate fields. Instances travel between components as Parcelables:
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and the
 * geo map is sent as a count followed by key/value pairs.
 */
package com.garbefen.health;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.common.fragments.LocationsFragment;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ClinicData extends LocationsFragment.LocationItem {
    public static final String KEY_LAT = "lat";
    public static final String KEY_LONG = "long";

    @SerializedName("_id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("specialties")
    private String mSpecialties;

    /**
     * Keyed by KEY_LAT and KEY_LONG; getLat, getLng and writeToParcel all dereference it, so it
     * must be non-null before any of them runs.
     */
    @SerializedName("geo")
    private Map<String, String> mGeo;

    public ClinicData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getBrands() {
        return "";
    }

    @Override
    public String getDescription() {
        return mAddress;
    }

    @Override
    public String getFilterName() {
        // Joins name, address and specialties with no separator, so a filter match can hit any of
        // them; name "Clinic", address "Main St" and specialties "Dental" give "ClinicMain
        // StDental", and a null part appears as the text null.
        return ("" + mName + mAddress + mSpecialties);
    }

    public Map<String, String> getGeo() {
        return mGeo;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getLat() {
        return mGeo.get(KEY_LAT);
    }

    @Override
    public String getLng() {
        return mGeo.get(KEY_LONG);
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getType() {
        return mType;
    }

    public String getmSpecialties() {
        return mSpecialties;
    }

    public void setmSpecialties(String mSpecialties) {
        this.mSpecialties = mSpecialties;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mId);
        parcel.writeString(mType);
        parcel.writeString(mName);
        parcel.writeString(mPhone);
        parcel.writeString(mAddress);
        parcel.writeString(mSpecialties);
        // The size goes first so the reader knows how many key/value pairs to consume.
        parcel.writeInt(mGeo.size());
        for (Map.Entry<String, String> entry : mGeo.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<ClinicData> CREATOR = new Parcelable.Creator<ClinicData>() {
        @Override
        public ClinicData createFromParcel(Parcel parcel) {
            return new ClinicData(parcel);
        }

        @Override
        public ClinicData[] newArray(int i) {
            return new ClinicData[i];
        }
    };

    protected ClinicData(Parcel parcel) {
        mId = parcel.readString();
        mType = parcel.readString();
        mName = parcel.readString();
        mPhone = parcel.readString();
        mAddress = parcel.readString();
        mSpecialties = parcel.readString();

        int geoSize = parcel.readInt();
        // Sized from the count written by writeToParcel; each pass reads a key and then a value,
        // matching the write order.
        mGeo = new HashMap<>(geoSize);
        for (int i = 0; i < geoSize; i++) {
            mGeo.put(parcel.readString(), parcel.readString());
        }
    }
}
