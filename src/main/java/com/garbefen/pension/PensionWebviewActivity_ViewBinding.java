/*
 * Generated ButterKnife binder that finds the toolbar and the WebView, by default in the
 * activity's whole decor view, and assigns them to PensionWebviewActivity's package-private
 * fields. findRequiredViewAsType throws if either view is missing or has the wrong type. unbind
 * nulls both fields.
 */
package com.garbefen.pension;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class PensionWebviewActivity_ViewBinding implements Unbinder {
    private PensionWebviewActivity target;

    public PensionWebviewActivity_ViewBinding(PensionWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PensionWebviewActivity_ViewBinding(PensionWebviewActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PensionWebviewActivity target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mWebView = null;
    }
}
