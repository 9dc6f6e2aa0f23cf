package com.garbefen.utils.network;

import com.garbefen.App;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * This class manage Volley queue and callbacks.
 * You can add your request to the queue and your response callback will be called when
 * network task is completed.
 */
public class VolleyHelper {

    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * System property holding the base URL of a stand-in server (for local runs and tests). When it
     * is set, requests to the app's hosts go to that server instead, with the same path and query.
     */
    public static final String SERVER_SETTING = "garbefen.server";
    private static final String[] SERVER_HOSTS = {
            "https://mobile.insurer.example/", "https://api.insurer.example/",
            "https://app.insurer.example/", "https://api.insurance-app.example/"};

    public static String rewriteUrl(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty() || url == null) return url;
        for (String host : SERVER_HOSTS) {
            if (url.startsWith(host)) return server + url.substring(host.length());
        }
        return url;
    }

    /**
     * A single lazily created instance; getInstance is synchronized, so only one is ever built.
     */
    private static VolleyHelper sInstance;
    private RequestQueue mRequestQueue;

    private VolleyHelper() {
        mRequestQueue = getRequestQueue();
    }

    public static synchronized VolleyHelper getInstance() {
        if (sInstance == null) {
            sInstance = new VolleyHelper();
        }
        return sInstance;
    }

    /**
     * Adds the specified request to the global queue.
     */
    public <T> void addToRequestQueue(Request req) {
        getRequestQueue().add(req);
    }

    /**
     * Gets a Request queue, creates a new one if there is no one.
     * Maintaining a RequestQueue for app is responsibility of VolleyHelper.
     *
     * @return A Request queue to perform requests
     */
    public RequestQueue getRequestQueue() {
        File cacheDir;
        // The queue is built once, in the constructor; later calls return that same queue.
        if (mRequestQueue == null) {
            // The cache lives under the app cache dir in "volley", which CustomNetwork replays
            // when offline.
            cacheDir = new File(App.getInstance().getCacheDir(), DEFAULT_CACHE_DIR);
            // Null arguments mean no URL rewriter and the default SSL socket factory.
            CustomNetwork customNetwork = new CustomNetwork(new HurlStack(VolleyHelper::rewriteUrl, null));
            mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), customNetwork);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }
}
