package com.garbefen.claims;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Taps the row of the history list that shows this text. */
    protected static void tapRow(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (contains(row, text)) {
                row.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
