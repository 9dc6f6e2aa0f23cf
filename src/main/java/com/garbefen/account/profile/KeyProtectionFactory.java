/*
 * Returns a new Android keystore KeyProtection.Builder on every call, for a bitmask of key
 * purposes.
 */
package com.garbefen.account.profile;

import android.security.keystore.KeyProtection;

public abstract class KeyProtectionFactory {
    public static KeyProtection.Builder newKeyProtectionBuilder(int purposes) {
        return new KeyProtection.Builder(purposes);
    }
}
