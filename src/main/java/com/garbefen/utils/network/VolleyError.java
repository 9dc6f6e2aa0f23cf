/*
 * Wraps a Volley error, keeping it as the cause and copying its network response, so the message
 * becomes the server's response body whenever one exists.
 */
package com.garbefen.utils.network;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;

public class VolleyError extends com.android.volley.VolleyError {

    public final NetworkResponse networkResponse;

    public VolleyError(com.android.volley.VolleyError volleyError) {
        super(volleyError.networkResponse);
        initCause(volleyError);
        this.networkResponse = volleyError.networkResponse;
    }

    @Override
    public String getMessage() {
        if (networkResponse != null && networkResponse.data != null) {
            return new String(networkResponse.data);
        }
        // With no body, falls back to the wrapped error's text; the cause is always set by the
        // constructor.
        return getCause().toString();
    }

    public Boolean isNoConnectionError() {
        Throwable cause = getCause();
        if (cause == null) {
            return false;
        }
        return cause instanceof NoConnectionError;
    }

}
