package com.garbefen.panels;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Instantiate the interface and set the context
 */
public class WebAppInterface {
    Context mContext;

    WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Show a toast from the web page
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // Expects JSON such as {"call":"showToast","data":{"message":"Saved"}}. Any other call
        // value, a missing key or invalid JSON ends in the catch and does nothing.
        try {
            JSONObject json = new JSONObject(message);
            if("showToast".equals(json.getString("call"))) {
                Toast.makeText(mContext, json.getJSONObject("data").getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            // not interested
        }
    }
}
