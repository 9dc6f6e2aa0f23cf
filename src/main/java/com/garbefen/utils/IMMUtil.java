/*
 * Shows and hides the soft keyboard through the InputMethodManager fetched from the App instance.
 */
package com.garbefen.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garbefen.App;

public class IMMUtil {

    private IMMUtil(){}

    public static void hideSoftKeyboard(View root) {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses root's window token, so root should be attached to the window whose keyboard is to
        // be hidden.
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(){
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles, so a keyboard that is already showing is hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
