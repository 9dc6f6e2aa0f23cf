package com.garbefen.utils.network;

/**
 * Plain int codes for request kinds; values 0 to 3 must stay distinct.
 */
public class VolleyRequestType {

    //GSON stands for standard Google JSON converter
    public static final int GSON = 0;
    // STRING is for normal string response
    public static final int STRING = 1;
    public static final int MULTIPART = 2;
    // This api will return a wrapper gSON object, rather than the result directly,
    // this object will carry the result of the custom object as well as status code.
    public static final int WRAPPED_GSON = 3;
}
