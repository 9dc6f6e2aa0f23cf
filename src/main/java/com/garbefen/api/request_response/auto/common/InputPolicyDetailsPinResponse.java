/*
 * Carries policy, holder, address and vehicle details that Gson parses from a JSON response, and
 * lets them pass between Android components as a Parcelable. Each of the 28 fields maps to one
 * JSON key through @SerializedName and is exposed through a getter, with no setters. writeToParcel
 * and the Parcel constructor handle the same 28 fields in the same order, with the end date
 * flattened to a long.
 */
package com.garbefen.api.request_response.auto.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class InputPolicyDetailsPinResponse implements Parcelable {

    @SerializedName(value = "policyId")
    private String mPolicyId;

    /**
     * Gson fills this Date from the JSON value; it is the only field that is not a String and is
     * written to the Parcel as epoch milliseconds.
     */
    @SerializedName(value = "policyEndDate")
    private Date mPolicyEndDate;

    @SerializedName(value = "firstName")
    private String mFirstName;

    @SerializedName(value = "lastName")
    private String mLastName;

    @SerializedName(value = "cnp")
    private String mCnp;

    // address

    @SerializedName(value = "country")
    private String mCountry;

    @SerializedName(value = "countyid")
    private String mCountyId;

    @SerializedName(value = "county")
    private String mCounty;

    @SerializedName(value = "cityid")
    private String mCityId;

    @SerializedName(value = "city")
    private String mCity;

    @SerializedName(value = "district")
    private String mDistrict;

    @SerializedName(value = "street")
    private String mStreet;

    @SerializedName(value = "streetNo")
    private String mStreetNo;

    @SerializedName(value = "building")
    private String mBuilding;

    @SerializedName(value = "entrance")
    private String mEntrance;

    @SerializedName(value = "apartment")
    private String mApartment;

    @SerializedName(value = "floor")
    private String mFloor;

    @SerializedName(value = "postalCode")
    private String mPostalCode;

    @SerializedName(value = "phone")
    private String mPhone;

    @SerializedName(value = "mobilePhone")
    private String mMobilePhone;

    @SerializedName(value = "email")
    private String mEmail;

    // car details

    @SerializedName(value = "vin")
    private String mVin;

    @SerializedName(value = "vehicleModel")
    private String mVehicleModel;


    @SerializedName(value = "vehicleEngineDisplacement")
    private String mVehicleEngineDisplacement;

    @SerializedName(value = "vehicleBrand")
    private String mVehicleBrand;

    @SerializedName(value = "vehicleClass")
    private String mVehicleClass;

    @SerializedName(value = "vehiclePlateNumber")
    private String mVehiclePlateNumber;

    /**
     * Gson matches this key character for character, so the response must carry patnerType for
     * mPartnerType to be set; a key spelled any other way leaves it null.
     */
    @SerializedName(value = "patnerType")
    private String mPartnerType;

    /**
     * When deserializing, Gson uses a no-argument constructor if one exists, so every field starts
     * null and only keys present in the JSON are set.
     */
    public InputPolicyDetailsPinResponse() { }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which fits the strings and
     * the single long written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getApartment() {
        return mApartment;
    }

    public String getBuilding() {
        return mBuilding;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityId() {
        return mCityId;
    }

    public String getCnp() {
        return mCnp;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCounty() {
        return mCounty;
    }

    public String getCountyId() {
        return mCountyId;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getEntrance() {
        return mEntrance;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getFloor() {
        return mFloor;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMobilePhone() {
        return mMobilePhone;
    }

    public String getPartnerType() {
        return mPartnerType;
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Returns null both when the JSON had no policyEndDate and when this copy was unparcelled from
     * a null date.
     */
    public Date getPolicyEndDate() {
        return mPolicyEndDate;
    }

    public String getPolicyId() {
        return mPolicyId;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNo() {
        return mStreetNo;
    }

    public String getVehicleBrand() {
        return mVehicleBrand;
    }

    public String getVehicleClass() {
        return mVehicleClass;
    }

    public String getVehicleEngineDisplacement() {
        return mVehicleEngineDisplacement;
    }

    public String getVehicleModel() {
        return mVehicleModel;
    }

    public String getVehiclePlateNumber() {
        return mVehiclePlateNumber;
    }

    public String getVin() {
        return mVin;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one;
     * Parcel values carry no names, so adding, removing or reordering a field here without the
     * same change there shifts each later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPolicyId);
        // A Parcel long cannot be null, so a missing date is written as -1 and any other date as
        // its getTime() milliseconds; a date 1000 ms after the epoch is written as 1000.
        dest.writeLong(this.mPolicyEndDate != null ? this.mPolicyEndDate.getTime() : -1);
        dest.writeString(this.mFirstName);
        dest.writeString(this.mLastName);
        dest.writeString(this.mCnp);
        dest.writeString(this.mCountry);
        dest.writeString(this.mCountyId);
        dest.writeString(this.mCounty);
        dest.writeString(this.mCityId);
        dest.writeString(this.mCity);
        dest.writeString(this.mDistrict);
        dest.writeString(this.mStreet);
        dest.writeString(this.mStreetNo);
        dest.writeString(this.mBuilding);
        dest.writeString(this.mEntrance);
        dest.writeString(this.mApartment);
        dest.writeString(this.mFloor);
        dest.writeString(this.mPostalCode);
        dest.writeString(this.mPhone);
        dest.writeString(this.mMobilePhone);
        dest.writeString(this.mEmail);
        dest.writeString(this.mVin);
        dest.writeString(this.mVehicleModel);
        dest.writeString(this.mVehicleEngineDisplacement);
        dest.writeString(this.mVehicleBrand);
        dest.writeString(this.mVehicleClass);
        dest.writeString(this.mVehiclePlateNumber);
        dest.writeString(this.mPartnerType);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading in exactly the same
     * order; CREATOR.createFromParcel is the path Android uses to reach it.
     */
    protected InputPolicyDetailsPinResponse(Parcel in) {
        this.mPolicyId = in.readString();
        long tmpMPolicyEndDate = in.readLong();
        // -1 maps back to null and any other value to a new Date, so a stored 1000 returns as a
        // Date 1000 ms after the epoch.
        this.mPolicyEndDate = tmpMPolicyEndDate == -1 ? null : new Date(tmpMPolicyEndDate);
        this.mFirstName = in.readString();
        this.mLastName = in.readString();
        this.mCnp = in.readString();
        this.mCountry = in.readString();
        this.mCountyId = in.readString();
        this.mCounty = in.readString();
        this.mCityId = in.readString();
        this.mCity = in.readString();
        this.mDistrict = in.readString();
        this.mStreet = in.readString();
        this.mStreetNo = in.readString();
        this.mBuilding = in.readString();
        this.mEntrance = in.readString();
        this.mApartment = in.readString();
        this.mFloor = in.readString();
        this.mPostalCode = in.readString();
        this.mPhone = in.readString();
        this.mMobilePhone = in.readString();
        this.mEmail = in.readString();
        this.mVin = in.readString();
        this.mVehicleModel = in.readString();
        this.mVehicleEngineDisplacement = in.readString();
        this.mVehicleBrand = in.readString();
        this.mVehicleClass = in.readString();
        this.mVehiclePlateNumber = in.readString();
        this.mPartnerType = in.readString();
    }

    /**
     * Android needs this public static CREATOR on a Parcelable to unparcel it; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<InputPolicyDetailsPinResponse> CREATOR = new Parcelable.Creator<InputPolicyDetailsPinResponse>() {
        @Override
        public InputPolicyDetailsPinResponse createFromParcel(Parcel source) {
            return new InputPolicyDetailsPinResponse(source);
        }

        @Override
        public InputPolicyDetailsPinResponse[] newArray(int size) {
            return new InputPolicyDetailsPinResponse[size];
        }
    };
}
