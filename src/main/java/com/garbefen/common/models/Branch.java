/*
 * Models one branch location that Gson reads from JSON, with its coordinates held in the "geo" map
 * under the keys "lat" and "long". It exposes the data through the overridden getters of
 * LocationsFragment.LocationItem. Several getters derive values: getDescription repeats the
 * address, getFilterName joins name and address, and getPhone keeps only the first space-separated
 * token. The parcel methods write the strings, then the geo map as a count followed by key and
 * value pairs, then the region, and the Parcel constructor reads them back in that order.
 */
package com.garbefen.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.common.fragments.LocationsFragment;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Branch extends LocationsFragment.LocationItem {

    public static final String KEY_LAT = "lat";
    public static final String KEY_LONG = "long";
    @SerializedName("_id")
    private String mId;
    @SerializedName("type")
    private String mType;
    @SerializedName("name")
    private String mName;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("geo")
    private Map<String, String> mGeo;
    @SerializedName("region")
    private String mRegion;

    /**
     * Every field stays null until it is filled, for example by Gson from JSON.
     */
    public Branch() {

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
        // Plain concatenation with no separator: name "Central" and address "Main St 1" give
        // "CentralMain St 1". A null part appears as the text "null".
        return mName + mAddress;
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
        // Requires mGeo to be set. Returns null when the map has no "lat" entry.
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
        // Keeps the text before the first space, so "555-0100 ext 2" gives "555-0100". Both null
        // and empty give "".
        return mPhone == null
                ? ""
                : mPhone.split(" ")[0];
    }

    public String getRegion() {
        return mRegion;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mType);
        dest.writeString(this.mName);
        dest.writeString(this.mAddress);
        dest.writeString(this.mPhone);

        // The count is written first so the Parcel constructor knows how many key and value pairs
        // to read. mGeo must not be null here.
        int size = this.mGeo.size();
        dest.writeInt(size);
        for (Map.Entry<String, String> entry : this.mGeo.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

        dest.writeString(this.mRegion);
    }

    protected Branch(Parcel in) {
        this.mId = in.readString();
        this.mType = in.readString();
        this.mName = in.readString();
        this.mAddress = in.readString();
        this.mPhone = in.readString();

        // Sizing the map to the pair count read back from the parcel. Each key is followed by its
        // value, matching the write loop.
        int size = in.readInt();
        this.mGeo = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.mGeo.put(key, value);
        }

        this.mRegion = in.readString();
    }

    public static final Parcelable.Creator<Branch> CREATOR = new Parcelable.Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel source) {
            return new Branch(source);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };
}
