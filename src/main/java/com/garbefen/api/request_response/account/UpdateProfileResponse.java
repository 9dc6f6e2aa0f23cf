/*
 * Holds the server's reply to a profile update, which Gson fills from the JSON keys named in
 * @SerializedName. It has no setters, so only deserialization sets its fields.
 */
package com.garbefen.api.request_response.account;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse  {
    @SerializedName("accountId")
    private String mAccountId;

    @SerializedName("phone")
    private String phone;

    /**
     * If the requirePIN or requireEmail keys are missing, these stay false, the boolean default.
     */
    @SerializedName("requirePIN")
    private boolean mRequiresPin;

    @SerializedName("requireEmail")
    private boolean mRequiresEmail;

    public String getAccountId() {
        return mAccountId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isRequiresEmail() {
        return mRequiresEmail;
    }


    public boolean isRequiresPin() {
        return mRequiresPin;
    }

}
