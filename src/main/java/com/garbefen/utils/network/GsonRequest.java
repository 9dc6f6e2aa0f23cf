/*
 * Volley request built from a caller-supplied URL, method, headers, params and raw body, whose
 * response body is decoded as text and turned by Gson into an object of the given Type. The two
 * APIReqInfo constructors unpack into the full constructor, and each getter override falls back to
 * Volley's default when its field is null. The parsed object reaches the success listener through
 * deliverResponse, and failures are rewrapped as the package's VolleyError.
 */
package com.garbefen.utils.network;

import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.utils.GsonUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    public static final String TAG = "GsonRequest";

    /**
     * Each request gets its own Gson instance; subclasses reach it through getGson rather than
     * building another.
     */
    private final Gson gson = GsonUtil.getNewGson();
    private final Request.Priority mPriority;
    private final Map<String, String> mHeaders;
    private final Response.Listener mListener;
    private final Map<String, String> mParams;
    private final Type mResultType;
    private final byte[] mBody;

    public GsonRequest(APIReqInfo apiReqInfo, Type resultType, Response.Listener listener,
                       Response.ErrorListener errorListener) {
        // Passing a null priority makes getPriority fall back to Volley's default.
        this(apiReqInfo, resultType, null, listener, errorListener);
    }

    public GsonRequest(APIReqInfo apiReqInfo, Type resultType,
                       Priority priority, Response.Listener listener, Response.ErrorListener errorListener) {
        this(apiReqInfo.getUrl(), apiReqInfo.getMethod(), apiReqInfo.getHeaders(),
                apiReqInfo.getParams(), apiReqInfo.getBody(), resultType, priority, listener, errorListener);
    }

    public GsonRequest(String url, int method, Map<String, String> headers, Map<String, String> params,
                       byte[] body, Type resultType, Priority priority, Response.Listener listener,
                       Response.ErrorListener errorListener) {
        // Only the error listener goes to the base class; the success listener is kept here and
        // called from deliverResponse.
        super(method, url, errorListener);

        this.mHeaders = headers;
        this.mListener = listener;
        this.mParams = params;
        this.mBody = body;
        this.mResultType = resultType;
        this.mPriority = priority;

        if (headers != null) {
            new StringBuilder().append("\nheaders: ").append(headers.toString()).append(" ");
        }
        if (params != null) {
            new StringBuilder().append("\nparams: ").append(params.toString()).append(" ");
        }
        if (body != null) {
            new StringBuilder().append("\nbody: ").append(new String(body)).append(" ");
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // When a raw body is set it is sent as is, so params are not encoded into the body; only a
        // null body uses the base behavior of encoding getParams.
        return mBody != null ? mBody : super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // A raw body is labeled JSON with the params encoding, e.g. "application/json;
        // charset=UTF-8" under Volley's default encoding.
        return mBody == null ? super.getBodyContentType() : "application/json; charset=" + getParamsEncoding();
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders != null ? mHeaders : super.getHeaders();

    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams != null ? mParams : super.getParams();
    }

    @Override
    public Priority getPriority() {
        return mPriority != null ? mPriority : super.getPriority();
    }

    public Type getResultType() {
        return mResultType;
    }

    @Override
    protected com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError volleyError) {
        volleyError.toString();
        // Rewrapping means error listeners receive an error whose getMessage returns the server's
        // response body when there is one.
        return new VolleyError(volleyError);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String json;
        try {
            // The charset comes from the Content-Type header; Volley's parser falls back to
            // ISO-8859-1 when none is given.
            json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Object obj = gson.fromJson(json, mResultType);
            // The cache entry built from the response headers is what Volley stores on disk and
            // later attaches to requests, which CustomNetwork replays when offline.
            return Response.success(obj, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.toString();
            return Response.error(new ParseError(e));
        }
    }
}
