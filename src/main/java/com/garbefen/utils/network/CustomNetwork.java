/*
 * Extends Volley's BasicNetwork so that, while RequestHelper reports no connectivity, a request
 * that already has cached data is answered locally without touching the HTTP stack. In every other
 * case the request goes to the base implementation unchanged.
 */
package com.garbefen.utils.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.BaseHttpStack;

import java.util.HashMap;

public class CustomNetwork extends BasicNetwork {


    /**
     * @param stack an {@link BaseHttpStack} to use for making HTTP requests.
     */
    public CustomNetwork(BaseHttpStack stack) {
        super(stack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // without connectivity, answer from the cache when an entry is present
        if (!RequestHelper.isInternetAvailable && request.getCacheEntry() != null && request.getCacheEntry().data != null) {
            VolleyLog.d(
                    "Cached response",
                    "No Network Connectivity for Url=",
                    request.getUrl()
            );
            // The body is the cached bytes, so downstream parsing yields the cached content;
            // status 304 with the not-modified flag set marks it as not freshly fetched, and the
            // empty header map adds no new headers.
            return new NetworkResponse(
                    304,
                    request.getCacheEntry().data,
                    new HashMap<String, String>(),
                    true
            );
        }
        return super.performRequest(request);
    }
}
