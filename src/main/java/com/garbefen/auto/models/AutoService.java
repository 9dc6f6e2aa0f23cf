/*
 * Represents one partner auto service as bound from JSON through Gson names and shown as a
 * location list item. Coordinates come from a geo map keyed "lat" and "long", and brands are
 * joined into a single text used in display and filtering. Equality uses only the id, name and
 * aztId. The Parcelable code writes and reads fields in one fixed order, so the activity can pass
 * an item to the details screen.
 */
package com.garbefen.auto.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbefen.common.fragments.LocationsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AutoService extends LocationsFragment.LocationItem {

    @SuppressWarnings("unused")
    @SerializedName("_id")
    private String mId;

    @SuppressWarnings("unused")
    @SerializedName("type")
    private String mType;

    @SuppressWarnings("unused")
    @SerializedName("name")
    private String mName;

    @SuppressWarnings("unused")
    @SerializedName("description")
    private String mDescription;

    @SuppressWarnings("unused")
    @SerializedName("address")
    private String mAddress;

    @SuppressWarnings("unused")
    @SerializedName("phone")
    private String mPhone;

    @SuppressWarnings("unused")
    @SerializedName("geo")
    private Map<String, String> mGeo;

    @SuppressWarnings("unused")
    @SerializedName("aztId")
    private String mAztId;

    @SuppressWarnings("unused")
    @SerializedName("countyId")
    private String mCountyId;

    @SuppressWarnings("unused")
    @SerializedName("cityId")
    private String mCityId;

    @SuppressWarnings("unused")
    @SerializedName("brands")
    private List<String> mBrands;

    @SuppressWarnings("unused")
    public static final String KEY_LAT = "lat";

    @SuppressWarnings("unused")
    public static final String KEY_LONG = "long";

    @SuppressWarnings("unused")
    public AutoService(String id, String type, String name, String description, String address, String phone,
                       Map<String, String> geo, String aztId, String countyId, String cityId, List<String> brands) {
        mId = id;
        mType = type;
        mName = name;
        mDescription = description;
        mAddress = address;
        mPhone = phone;
        mGeo = geo;
        mAztId = aztId;
        mCountyId = countyId;
        mCityId = cityId;
        mBrands = brands;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Unlike the other setters, returns the value just assigned.
     */
    public String setType(String type) {
        return mType = type;
    }

    @SuppressWarnings("unused")
    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @SuppressWarnings("unused")
    public void setAddress(String address) {
        mAddress = address;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @SuppressWarnings("unused")
    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getLat() {
        // Looks up the "lat" key; a geo map without it gives null.
        return mGeo.get(KEY_LAT);
    }

    @Override
    public String getLng() {
        return mGeo.get(KEY_LONG);
    }

    @SuppressWarnings("unused")
    public void setGeo(Map<String, String> geo) {
        mGeo = geo;
    }

    public Map<String, String> getGeo() {
        return mGeo;
    }

    public String getAztId() {
        return mAztId;
    }

    public String getCountyId() {
        return mCountyId;
    }

    public String getCityId() {
        return mCityId;
    }

    @SuppressWarnings("unused")
    public void setId(String id) {
        mId = id;
    }

    @SuppressWarnings("unused")
    public void setName(String name) {
        mName = name;
    }

    @SuppressWarnings("unused")
    public void setAztId(String aztId) {
        mAztId = aztId;
    }

    @SuppressWarnings("unused")
    public void setCountyId(String countyId) {
        mCountyId = countyId;
    }

    @SuppressWarnings("unused")
    public void setCityId(String cityId) {
        mCityId = cityId;
    }

    /**
     * Empty or null brands give ""; otherwise, for example, ["A", "B"] becomes "A, B".
     */
    @Override
    public String getBrands() {
        if (mBrands == null || mBrands.isEmpty()) {
            return "";
        }

        return String.join(", ", mBrands);
    }

    /**
     * Two services are equal when id, name and aztId all match, with two nulls counted as a match;
     * address, phone, geo and brands are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AutoService that = (AutoService) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }

        return mAztId != null ? mAztId.equals(that.mAztId) : that.mAztId == null;
    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mAztId != null ? mAztId.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in AutoService(Parcel); changing one side
        // alone shifts every later field.
        dest.writeString(this.mId);
        dest.writeString(this.mType);
        dest.writeString(this.mName);
        dest.writeString(this.mDescription);
        dest.writeString(this.mAddress);
        dest.writeString(this.mPhone);
        // Writes the entry count before the key and value pairs, so the reader knows how many
        // pairs follow.
        dest.writeInt(this.mGeo.size());
        for (Map.Entry<String, String> entry : this.mGeo.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.mAztId);
        dest.writeString(this.mCountyId);
        dest.writeString(this.mCityId);
        // Null brands are written as a zero count, so after a round trip they come back as an
        // empty list, not null.
        if (mBrands == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(mBrands.size());
            for (String brand : mBrands) {
                dest.writeString(brand);
            }
        }
    }

    @Override
    public String getFilterName() {
        // Joins name, address and brands with no separator into the text the list filters on.
        return mName + mAddress + getBrands();
    }

    protected AutoService(Parcel in) {
        this.mId = in.readString();
        this.mType = in.readString();
        this.mName = in.readString();
        this.mDescription = in.readString();
        this.mAddress = in.readString();
        this.mPhone = in.readString();
        int geoSize = in.readInt();
        // Rebuilds the geo map from the count written by writeToParcel; the entry order may differ
        // from the original map.
        this.mGeo = new HashMap<>(geoSize);
        for (int i = 0; i < geoSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.mGeo.put(key, value);
        }
        this.mAztId = in.readString();
        this.mCountyId = in.readString();
        this.mCityId = in.readString();
        int brandsSize = in.readInt();
        this.mBrands = new ArrayList<>();
        for (int i = 0; i < brandsSize; i++) {
            mBrands.add(in.readString());
        }
    }

    /**
     * Required by Parcelable so the system can rebuild an AutoService from an Intent extra.
     */
    public static final Parcelable.Creator<AutoService> CREATOR = new Parcelable.Creator<AutoService>() {
        @Override
        public AutoService createFromParcel(Parcel source) {
            return new AutoService(source);
        }

        @Override
        public AutoService[] newArray(int size) {
            return new AutoService[size];
        }
    };
}
