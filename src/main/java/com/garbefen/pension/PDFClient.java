/*
 * WebViewClient that keeps every followed link inside the WebView, sends links ending in .pdf
 * through the Google Docs viewer, and cancels loads on certificate errors.
 */
package com.garbefen.pension;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;


public class PDFClient extends WebViewClient {

    private final String googleDocs = "https://docs.google.com/viewer?url=";

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.endsWith(".pdf")) {
            view.loadUrl(googleDocs + Uri.encode(url, ":/"));
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
