package com.garbefen.utils.network;

import com.garbefen.api.request_response.APIReqInfo;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Delivers the parsed body together with the HTTP status code in an ApiResponse instead of the
 * bare object. It reuses the parent's Gson instance and result type through their getters.
 */
public class WrappedGsonRequest<T> extends GsonRequest<ApiResponse<T>> {
    public WrappedGsonRequest(APIReqInfo apiReqInfo,
                              Type resultType,
                              Response.Listener listener,
                              Response.ErrorListener errorListener) {
        super(apiReqInfo, resultType, listener, errorListener);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String json;
        try {
            json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The result type describes the payload T, not the ApiResponse wrapper around it.
            Object obj = getGson().fromJson(json, getResultType());
            // Unchecked cast; e.g. a 200 response whose body parses to an object becomes an
            // ApiResponse holding that object and status 200, while a CustomNetwork offline reply
            // carries 304.
            ApiResponse<T> apiResponse = new ApiResponse<T>((T) obj,
                    response.statusCode);
            return Response.success(apiResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.toString();
            return Response.error(new ParseError(e));
        }
    }
}
