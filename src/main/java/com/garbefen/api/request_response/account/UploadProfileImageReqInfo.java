/*
 * Uploads a profile image as a multipart POST. getByteData wraps the file's bytes in a single part
 * keyed image, named image.jpg with type image/jpeg. Unlike the other requests, getUrl joins the
 * base address, the relative path and the token by concatenation instead of String.format.
 */
package com.garbefen.api.request_response.account;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.MultiPartReqInfo;
import com.garbefen.utils.ImageHelper;
import com.garbefen.utils.network.MultipartRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Request send to API in order to upload new profile image
 */

public class UploadProfileImageReqInfo extends MultiPartReqInfo {
    private static final String REQ_URL = "api/account/image";

    private static final String KEY_IMAGE = "image";

    private File mImageFile;

    public UploadProfileImageReqInfo(final File imageFile){
        mImageFile = imageFile;
    }

    @Override
    public Map<String, MultipartRequest.DataPart> getByteData() {
        Map<String, MultipartRequest.DataPart> params = new HashMap<>();
        // ImageHelper is called here, each time this method is invoked, and not in the
        // constructor.
        params.put(KEY_IMAGE, new MultipartRequest.DataPart("image.jpg", ImageHelper.getImageByteArrayFromImageFile(mImageFile), "image/jpeg"));
        return params;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return "https://mobile.insurer.example/" + REQ_URL + "?access_token=" + FU.getToken();
    }
}
