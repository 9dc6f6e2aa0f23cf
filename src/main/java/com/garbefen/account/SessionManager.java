/*
 * Clears session-bound cached data; FU calls it when a token request fails.
 */
package com.garbefen.account;

import com.garbefen.claims.ClaimManager;

public class SessionManager {

    // clears the cached claims
    public static void clearStuff() {
        ClaimManager.getInstance().clear();
    }
}
