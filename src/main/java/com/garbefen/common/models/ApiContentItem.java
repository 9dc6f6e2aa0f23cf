/*
 * Holds one content entry whose fields Gson fills from the JSON keys named in @SerializedName,
 * such as "_id" into mId, and lets that entry travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must visit the seven fields in the same order: six
 * strings, then the gallery array. A parcel carries values by position rather than by name, so any
 * change to one side must be matched on the other. Every field also has a plain getter and setter.
 */
package com.garbefen.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApiContentItem implements Parcelable {

    @SerializedName("_id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("text")
    private String mText;
    @SerializedName("author")
    private String mAuthor;
    @SerializedName("thumbnailUrl")
    private String mThumbUrl;
    @SerializedName("__v")
    private String mV;
    @SerializedName("gallery")
    private String[] mGallery;

    /**
     * Stores the arguments as given. The gallery array is kept by reference, so later changes to
     * the caller's array show through getGallery.
     */
    public ApiContentItem(String mId,
                          String mTitle,
                          String mText,
                          String mAuthor,
                          String mThumbUrl,
                          String mV,
                          String[] mGallery) {
        this.mId = mId;
        this.mTitle = mTitle;
        this.mText = mText;
        this.mAuthor = mAuthor;
        this.mThumbUrl = mThumbUrl;
        this.mV = mV;
        this.mGallery = mGallery;
    }

    public String getAuthor() {
        return mAuthor;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getGallery() {
        return mGallery;
    }

    public String getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getV() {
        return mV;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setGallery(String[] gallery) {
        mGallery = gallery;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setThumbUrl(String thumbUrl) {
        mThumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setV(String v) {
        mV = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the Parcel constructor reads the same fields back
        // in this exact sequence.
        dest.writeString(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mText);
        dest.writeString(this.mAuthor);
        dest.writeString(this.mThumbUrl);
        dest.writeString(this.mV);
        // A null gallery is written as a length of -1 and comes back as null from
        // createStringArray.
        dest.writeStringArray(this.mGallery);
    }

    protected ApiContentItem(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mText = in.readString();
        this.mAuthor = in.readString();
        this.mThumbUrl = in.readString();
        this.mV = in.readString();
        this.mGallery = in.createStringArray();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild items from a parcel. newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<ApiContentItem> CREATOR = new Parcelable.Creator<ApiContentItem>() {
        @Override
        public ApiContentItem createFromParcel(Parcel source) {
            return new ApiContentItem(source);
        }

        @Override
        public ApiContentItem[] newArray(int size) {
            return new ApiContentItem[size];
        }
    };
}
