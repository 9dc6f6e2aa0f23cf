/*
 * Copies a UserProfile into private fields once, at construction, and sends them as a PUT to the
 * account endpoint. getParams turns the copies into 20 string parameters: names, email, phone, two
 * consent flags, home and mailing addresses, three feature flags and a fixed platform of Android.
 * Because the values are copied, edits made to the profile after construction do not reach the
 * request, so build a new instance to send them. The token is added to the query when getUrl is
 * called.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Sending request to api in order to update user profile
 */

public class UpdateProfileReqInfo extends APIReqInfo {
    private static final String REQ_URL = "https://mobile.insurer.example/api/account/?access_token=%s";

    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PLATFORM = "platform";

    private static final String KEY_ACCEPT_MARKETING = "acceptMarketing";
    private static final String KEY_ACCEPT_COMMUNICATION = "acceptCommunication";

    /**
     * These are the home address keys. County and city are sent as the values returned by
     * getCountyId and getCityId.
     */
    private static final String KEY_COUNTY = "homeCounty";
    private static final String KEY_CITY = "homeCity";
    private static final String KEY_STREET = "homeStreet";
    private static final String KEY_STREET_NO = "homeNumber";
    private static final String KEY_ZIPCODE = "homePostalCode";

    /**
     * The mailing address keys mirror the home ones with a mailing prefix, so both addresses
     * travel in the same flat map.
     */
    private static final String KEY_MAIL_ADDRESS_COUNTY = "mailingCounty";
    private static final String KEY_MAIL_ADDRESS_CITY = "mailingCity";
    private static final String KEY_MAIL_ADDRESS_STREET = "mailingStreet";
    private static final String KEY_MAIL_ADDRESS_STREET_NO = "mailingNumber";
    private static final String KEY_MAIL_ADDRESS_ZIPCODE = "mailingPostalCode";

    /**
     * These feature flags are sent as the text true or false.
     */
    private static final String KEY_LOCATION_ACTIVE = "locationIsActive";
    private static final String KEY_NOTIFICATIONS_ACTIVE = "notificationIsActive";
    private static final String KEY_HISTORY_ACTIVE = "historyIsActive";

    /**
     * These fields are a snapshot of the profile, and nothing changes them after the constructor
     * runs.
     */
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mPhone;
    private boolean mAcceptMarketing;
    private boolean mAcceptCommunication;

    private String mCounty;
    private String mCity;
    private String mStreet;
    private String mStreetNo;
    private String mZipcode;

    private String mMailAddressCounty;
    private String mMailAddressCity;
    private String mMailAddressStreet;
    private String mMailAddressStreetNo;
    private String mMailAddressZipcode;

    private boolean mLocationActive;
    private boolean mNotificationsActive;
    private boolean mHistoryActive;


    /**
     * profile must be non-null, since every field is read from it here and it is not read again
     * later.
     */
    public UpdateProfileReqInfo(UserProfile profile) {
        mFirstName = profile.getUserEditableFirstName();
        mLastName = profile.getUserEditableLastName();
        mEmail = profile.getEmail();
        mPhone = profile.getPhone();
        mAcceptMarketing = profile.isAcceptMarketing();
        mAcceptCommunication = profile.isAcceptCommunication();

        mCounty = profile.getCountyId();
        mCity = profile.getCityId();
        mStreet = profile.getStreet();
        mStreetNo = profile.getStreetNo();
        mZipcode = profile.getZipcode();

        mMailAddressCounty = profile.getMailAddressCountyId();
        mMailAddressCity = profile.getMailAddressCityId();
        mMailAddressStreet = profile.getMailAddressStreet();
        mMailAddressStreetNo = profile.getMailAddressStreetNo();
        mMailAddressZipcode = profile.getMailAddressZipcode();

        mLocationActive = profile.isLocationActive();
        mNotificationsActive = profile.isNotificationsActive();
        mHistoryActive = profile.isHistoryActive();
    }

    /**
     * Returns 2, while every other request class here returns 1.
     */
    @Override
    public int getMethod() {
        // PUT
        return 2;
    }

    @Override
    public Map<String, String> getParams() {
        // String fields may be null and are put in as they are, because HashMap accepts null
        // values.
        Map<String, String> params = new HashMap<>();
        params.put(KEY_FIRST_NAME, mFirstName);
        params.put(KEY_LAST_NAME, mLastName);
        params.put(KEY_EMAIL, mEmail);
        params.put(KEY_PHONE, mPhone);
        // String.valueOf renders a boolean as true or false. For example, a profile with marketing
        // accepted sends acceptMarketing=true.
        params.put(KEY_ACCEPT_MARKETING, String.valueOf(mAcceptMarketing));
        params.put(KEY_ACCEPT_COMMUNICATION, String.valueOf(mAcceptCommunication));
        params.put(KEY_COUNTY, mCounty);
        params.put(KEY_CITY, mCity);
        params.put(KEY_STREET, mStreet);
        params.put(KEY_STREET_NO, mStreetNo);
        params.put(KEY_ZIPCODE, mZipcode);
        params.put(KEY_MAIL_ADDRESS_COUNTY, mMailAddressCounty);
        params.put(KEY_MAIL_ADDRESS_CITY, mMailAddressCity);
        params.put(KEY_MAIL_ADDRESS_STREET, mMailAddressStreet);
        params.put(KEY_MAIL_ADDRESS_STREET_NO, mMailAddressStreetNo);
        params.put(KEY_MAIL_ADDRESS_ZIPCODE, mMailAddressZipcode);
        params.put(KEY_LOCATION_ACTIVE, String.valueOf(mLocationActive));
        params.put(KEY_NOTIFICATIONS_ACTIVE, String.valueOf(mNotificationsActive));
        params.put(KEY_HISTORY_ACTIVE, String.valueOf(mHistoryActive));
        // The platform is a constant and is not taken from the profile.
        params.put(KEY_PLATFORM, "Android");
        return params;
    }


    @Override
    public String getUrl() {
        // This uses the same %s substitution as the other requests, and the token is not stored in
        // the object.
        return String.format(REQ_URL, FU.getToken());
    }
}
