package com.garbefen.claims;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.account.FU;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.utils.network.RequestHelper;

import org.robolectric.Robolectric;

/** Helpers for the claim tests: a guest or an account session made through the app's own calls. */
public abstract class ClaimsTestSupport extends AppTestBase {

    /** Starts the app as a guest: the launcher gets and stores the client token. */
    protected void startAsGuest() {
        ClaimManager.getInstance().clear();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
    }

    /** Logs an account in with the app's log-in call, then loads its profile as the app does. */
    protected void logIn(String user, String password) {
        startAsGuest();
        boolean[] done = new boolean[1];
        RequestHelper.sendLoginRequest(user, password).subscribe(r -> {
            FU.saveToken(r.getData());
            ProfileManager.getInstance().getProfile().subscribe(p -> {
                FU.account = p;
                done[0] = true;
            });
        });
        waitFor(() -> done[0]);
    }
}
