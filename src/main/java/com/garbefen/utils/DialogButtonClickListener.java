/*
 * Defines a no-argument callback used by the buttons of DialogHelper.showPermissionDialog.
 */
package com.garbefen.utils;

public interface DialogButtonClickListener {
    void onClick();
}
