package com.garbefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garbefen.account.FU;
import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.utils.ApiToken;
import com.garbefen.utils.network.RequestHelper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Ways into MainActivity from the app's start, for the tests of the main screen and what it opens. */
public final class MainScreens {

    private MainScreens() {
    }

    /**
     * Starts the app as the system does: its content providers first (Robolectric installs none;
     * Picasso takes its context from its provider), then the launcher.
     */
    public static void startApp() {
        if (RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.garbefen.com.squareup.picasso") == null) {
            Robolectric.setupContentProvider(PicassoProvider.class);
        }
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /** Launcher, pre-welcome, welcome, then "continue as guest". */
    public static MainActivity asGuest() throws Exception {
        startApp();
        PreWelcomeActivity preWelcome = AppTestBase.launch(AppTestBase.awaitStarted());
        preWelcome.openWelcomeScreen(null);
        WelcomeActivity welcome = AppTestBase.launch(AppTestBase.nextStarted());
        welcome.onGuestLoginClick(welcome.getWindow().getDecorView());
        return AppTestBase.launch(AppTestBase.nextStarted());
    }

    /** Logs the user in on a client token, then starts the app again: the launcher refreshes the token and loads the profile. */
    public static MainActivity loggedIn(String username, String password) throws Exception {
        startApp();
        AppTestBase.awaitStarted();
        RequestHelper.sendLoginRequest(username, password)
                .subscribe(response -> FU.saveToken((ApiToken) response.getData()));
        AppTestBase.waitFor(FU::isAccountToken);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent main = AppTestBase.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return AppTestBase.launch(main);
    }

    /** Clicks a view and lets the main looper run (ButterKnife's clicks are debounced until it does). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, past the permission requests that MainActivity makes on each start. */
    public static Intent started() {
        Intent intent = AppTestBase.nextStarted();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = AppTestBase.nextStarted();
        }
        return intent;
    }

    /** The class name (or action) of the next started activity. */
    public static String next() {
        Intent intent = started();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }
}
