/*
 * Wraps the root of a page indicator bullet layout that has no ID-bound children, so the binding
 * only carries its root view. The inflate overloads inflate the layout, optionally attach it, and
 * pass it to bind, which just checks for null.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

public final class ViewPageIndicatorBulletBinding {

    @NonNull
    private final View rootView;

    private ViewPageIndicatorBulletBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPageIndicatorBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPageIndicatorBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_page_indicator_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPageIndicatorBulletBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail, so a null root is the only case rejected.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewPageIndicatorBulletBinding(rootView);
    }
}
