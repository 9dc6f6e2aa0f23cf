/*
 * Pairs a parsed payload with the HTTP status code it arrived with; no setters, so neither changes
 * after construction.
 */
package com.garbefen.utils.network;

public class ApiResponse<T> {

    private int mStatusCode;
    private T mData;

    public ApiResponse(T data, int statusCode) {
        this.mData = data;
        this.mStatusCode = statusCode;
    }

    public T getData() {
        return mData;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
