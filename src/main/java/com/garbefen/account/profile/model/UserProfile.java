/*
 * Holds a user's account profile as Gson maps it from JSON through the @SerializedName keys:
 * account and active state, contact data, consent and settings flags, names, a home address, a
 * mailing address and a partner ID. Only some fields have setters, so the rest change only through
 * deserialization or unparceling. Being Parcelable lets the object travel between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, with strings as strings and booleans as one byte each; otherwise values shift into the
 * wrong fields when they are read back.
 */
package com.garbefen.account.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {

    /**
     * JSON key accountId; there is no setter, so only JSON or a Parcel sets it.
     */
    @SerializedName("accountId")
    private String mAccountId;

    /**
     * The isActive flag is read-only here and is false when the JSON key is missing.
     */
    @SerializedName("isActive")
    private boolean mIsActive;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    /**
     * The two consent flags are the only booleans outside the settings group that have setters.
     */
    @SerializedName("acceptCommunication")
    private boolean mAcceptCommunication;

    @SerializedName("acceptMarketing")
    private boolean mAcceptMarketing;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    /**
     * This is an optional override of mFirstName; when it is null, getUserEditableFirstName falls
     * back to the plain first name.
     */
    @SerializedName("userEditableFirstName")
    private String mUserEditableFirstName;

    @SerializedName("userEditableLastName")
    private String mUserEditableLastName;

    @SerializedName("cnp")
    private String mCnp;

    /**
     * The home* keys map to fields without the home prefix. homeCounty holds an ID string and
     * homeCountyName holds the matching name, and only the ID has a setter.
     */
    @SerializedName("homeCounty")
    private String mCountyId;

    @SerializedName("homeCountyName")
    private String mCountyName;

    @SerializedName("homeCity")
    private String mCityId;

    @SerializedName("homeCityName")
    private String mCityName;

    @SerializedName("homeStreet")
    private String mStreet;

    @SerializedName("homeNumber")
    private String mStreetNo;

    @SerializedName("homePostalCode")
    private String mZipcode;

    /**
     * The mailing address mirrors the home address field for field under mailing* keys; here too
     * the county and city names have no setters.
     */
    @SerializedName("mailingCounty")
    private String mMailAddressCountyId;

    @SerializedName("mailingCountyName")
    private String mMailAddressCountyName;

    @SerializedName("mailingCity")
    private String mMailAddressCityId;

    @SerializedName("mailingCityName")
    private String mMailAddressCityName;

    @SerializedName("mailingStreet")
    private String mMailAddressStreet;

    @SerializedName("mailingNumber")
    private String mMailAddressStreetNo;

    @SerializedName("mailingPostalCode")
    private String mMailAddressZipcode;

    /**
     * These three settings flags each have both a getter and a setter.
     */
    @SerializedName("locationIsActive")
    private boolean mLocationActive;

    @SerializedName("notificationIsActive")
    private boolean mNotificationsActive;

    @SerializedName("historyIsActive")
    private boolean mHistoryActive;

    /**
     * The JSON key uses a capital ID. Both this value and its validity flag below are read-only.
     */
    @SerializedName("partnerID")
    private String mPartnerId;

    @SerializedName("partnerIdIsValid")
    private boolean mPartnerIdIsValid;

    /**
     * No-argument constructor for building a profile in code; Gson can also create instances
     * through it before filling the fields.
     */
    public UserProfile() {
    }

    /**
     * Getters return stored values as they are, with no defaults: a missing string is null and a
     * missing boolean is false.
     */
    public String getAccountId() {
        return mAccountId;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public boolean isAcceptCommunication() {
        return mAcceptCommunication;
    }

    public boolean isAcceptMarketing() {
        return mAcceptMarketing;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getCnp() {
        return mCnp;
    }

    public String getCountyId() {
        return mCountyId;
    }

    public String getCountyName() {
        return mCountyName;
    }

    public String getCityId() {
        return mCityId;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNo() {
        return mStreetNo;
    }

    public String getZipcode() {
        return mZipcode;
    }

    public String getMailAddressCountyId() {
        return mMailAddressCountyId;
    }

    public String getMailAddressCountyName() {
        return mMailAddressCountyName;
    }

    public String getMailAddressCityId() {
        return mMailAddressCityId;
    }

    public String getMailAddressCityName() {
        return mMailAddressCityName;
    }

    public String getMailAddressStreet() {
        return mMailAddressStreet;
    }

    public String getMailAddressStreetNo() {
        return mMailAddressStreetNo;
    }

    public String getMailAddressZipcode() {
        return mMailAddressZipcode;
    }

    public boolean isLocationActive() {
        return mLocationActive;
    }

    public boolean isNotificationsActive() {
        return mNotificationsActive;
    }

    public boolean isHistoryActive() {
        return mHistoryActive;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    /**
     * Uses a get prefix rather than is, unlike the other boolean getters, and returns the
     * partnerIdIsValid value unchanged.
     */
    public boolean getPartnerIdIsValid() {
        return mPartnerIdIsValid;
    }

    public void setAcceptCommunication(boolean acceptCommunication) {
        mAcceptCommunication = acceptCommunication;
    }

    public void setAcceptMarketing(boolean acceptMarketing) {
        mAcceptMarketing = acceptMarketing;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    /**
     * Returns the override when it is set, otherwise mFirstName. For example, with mFirstName "X"
     * and no override the result is "X"; after setUserEditableFirstName("Y") it is "Y". An empty
     * string is not null, so "" is returned as is and does not fall back.
     */
    public String getUserEditableFirstName() {
        return mUserEditableFirstName == null ? mFirstName : mUserEditableFirstName;
    }

    /**
     * Passing null restores the fallback to mFirstName.
     */
    public void setUserEditableFirstName(String userEditableFirstName) {
        mUserEditableFirstName = userEditableFirstName;
    }

    /**
     * Same fallback as the first name: a null override yields mLastName.
     */
    public String getUserEditableLastName() {
        return mUserEditableLastName == null ? mLastName : mUserEditableLastName;
    }

    /**
     * Passing null makes getUserEditableLastName return mLastName again.
     */
    public void setUserEditableLastName(String userEditableLastName) {
        mUserEditableLastName = userEditableLastName;
    }

    /**
     * Changing the county or city ID does not update the matching name field, so getCountyName and
     * getCityName keep returning the names stored before.
     */
    public void setCountyId(String countyId) {
        mCountyId = countyId;
    }

    public void setCityId(String cityId) {
        mCityId = cityId;
    }

    public void setStreet(String street) {
        mStreet = street;
    }

    public void setStreetNo(String streetNo) {
        mStreetNo = streetNo;
    }

    public void setZipcode(String zipcode) {
        mZipcode = zipcode;
    }

    /**
     * Mailing setters also touch only the IDs and the free-text parts; the mailing county and city
     * names stay as they were loaded.
     */
    public void setMailAddressCountyId(String mailAddressCountyId) {
        mMailAddressCountyId = mailAddressCountyId;
    }

    public void setMailAddressCityId(String mailAddressCityId) {
        mMailAddressCityId = mailAddressCityId;
    }

    public void setMailAddressStreet(String mailAddressStreet) {
        mMailAddressStreet = mailAddressStreet;
    }

    public void setMailAddressStreetNo(String mailAddressStreetNo) {
        mMailAddressStreetNo = mailAddressStreetNo;
    }

    public void setMailAddressZipcode(String mailAddressZipcode) {
        mMailAddressZipcode = mailAddressZipcode;
    }

    public void setLocationActive(boolean locationActive) {
        mLocationActive = locationActive;
    }

    public void setNotificationsActive(boolean notificationsActive) {
        mNotificationsActive = notificationsActive;
    }

    public void setHistoryActive(boolean historyActive) {
        mHistoryActive = historyActive;
    }

    /**
     * Builds a debug string that wraps string values in single quotes; a null string appears as
     * 'null'.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
            "mAccountId='" + mAccountId + '\'' +
            ", mIsActive=" + mIsActive +
            ", mEmail='" + mEmail + '\'' +
            ", mPhone='" + mPhone + '\'' +
            ", mAcceptCommunication=" + mAcceptCommunication +
            ", mAcceptMarketing=" + mAcceptMarketing +
            ", mFirstName='" + mFirstName + '\'' +
            ", mLastName='" + mLastName + '\'' +
            ", mUserEditableFirstName='" + mUserEditableFirstName + '\'' +
            ", mUserEditableLastName='" + mUserEditableLastName + '\'' +
            ", mCnp='" + mCnp + '\'' +
            ", mCountyId='" + mCountyId + '\'' +
            ", mCountyName='" + mCountyName + '\'' +
            ", mCityId='" + mCityId + '\'' +
            ", mCityName='" + mCityName + '\'' +
            ", mStreet='" + mStreet + '\'' +
            ", mStreetNo='" + mStreetNo + '\'' +
            ", mZipcode='" + mZipcode + '\'' +
            ", mMailAddressCountyId='" + mMailAddressCountyId + '\'' +
            ", mMailAddressCityId='" + mMailAddressCityId + '\'' +
            ", mMailAddressStreet='" + mMailAddressStreet + '\'' +
            ", mMailAddressStreetNo='" + mMailAddressStreetNo + '\'' +
            ", mMailAddressZipcode='" + mMailAddressZipcode + '\'' +
            ", mLocationActive=" + mLocationActive +
            ", mNotificationsActive=" + mNotificationsActive +
            ", mHistoryActive=" + mHistoryActive +
            ", mPartnerId='" + mPartnerId + '\'' +
            ", mPartnerIdIsValid='" + mPartnerIdIsValid + '\'' +
            '}';
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in declaration order and ignores the flags argument. Each boolean
        // becomes byte 1 for true and 0 for false; for example, mIsActive true writes 1, which the
        // reader turns back into true because it is not 0.
        parcel.writeString(mAccountId);
        parcel.writeByte((byte) (mIsActive ? 1 : 0));
        parcel.writeString(mEmail);
        parcel.writeString(mPhone);
        parcel.writeByte((byte) (mAcceptCommunication ? 1 : 0));
        parcel.writeByte((byte) (mAcceptMarketing ? 1 : 0));
        parcel.writeString(mFirstName);
        parcel.writeString(mLastName);
        parcel.writeString(mUserEditableFirstName);
        parcel.writeString(mUserEditableLastName);
        parcel.writeString(mCnp);
        parcel.writeString(mCountyId);
        parcel.writeString(mCountyName);
        parcel.writeString(mCityId);
        parcel.writeString(mCityName);
        parcel.writeString(mStreet);
        parcel.writeString(mStreetNo);
        parcel.writeString(mZipcode);
        parcel.writeString(mMailAddressCountyId);
        // The getter returns mMailAddressCountyName unchanged, so this writes the same value as
        // the field would.
        parcel.writeString(getMailAddressCountyName());
        parcel.writeString(mMailAddressCityId);
        parcel.writeString(mMailAddressCityName);
        parcel.writeString(mMailAddressStreet);
        parcel.writeString(mMailAddressStreetNo);
        parcel.writeString(mMailAddressZipcode);
        parcel.writeByte((byte) (mLocationActive ? 1 : 0));
        parcel.writeByte((byte) (mNotificationsActive ? 1 : 0));
        parcel.writeByte((byte) (mHistoryActive ? 1 : 0));
        parcel.writeString(mPartnerId);
        parcel.writeByte((byte) (mPartnerIdIsValid ? 1 : 0));
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A string written as
     * null reads back as null, so the editable-name fallbacks still work after a round trip.
     */
    protected UserProfile(Parcel in) {
        mAccountId = in.readString();
        mIsActive = in.readByte() != 0;
        mEmail = in.readString();
        mPhone = in.readString();
        mAcceptCommunication = in.readByte() != 0;
        mAcceptMarketing = in.readByte() != 0;
        mFirstName = in.readString();
        mLastName = in.readString();
        mUserEditableFirstName = in.readString();
        mUserEditableLastName = in.readString();
        mCnp = in.readString();
        mCountyId = in.readString();
        mCountyName = in.readString();
        mCityId = in.readString();
        mCityName = in.readString();
        mStreet = in.readString();
        mStreetNo = in.readString();
        mZipcode = in.readString();
        mMailAddressCountyId = in.readString();
        mMailAddressCountyName = in.readString();
        mMailAddressCityId = in.readString();
        mMailAddressCityName = in.readString();
        mMailAddressStreet = in.readString();
        mMailAddressStreetNo = in.readString();
        mMailAddressZipcode = in.readString();
        // Any nonzero byte reads as true; only 0 gives false.
        mLocationActive = in.readByte() != 0;
        mNotificationsActive = in.readByte() != 0;
        mHistoryActive = in.readByte() != 0;
        mPartnerId = in.readString();
        mPartnerIdIsValid = in.readByte() != 0;
    }
}
