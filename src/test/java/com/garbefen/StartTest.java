/*
 * Drives LauncherActivity from a cold start against the test server and checks which screen it
 * opens in three cases. With nothing stored, it obtains a token and goes to the pre-welcome
 * screen. A maintenance answer routes to the maintenance screen, which carries the server's title
 * and message. A wrong-version answer routes to the forced-update screen. Each test builds the
 * launcher, takes the intent it started and, where the next screen's content matters, launches
 * that intent to check it.
 */
package com.garbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garbefen.account.FU;
import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.common.activities.ForceAppUpdateActivity;
import com.garbefen.common.activities.InMaintenanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: App, then LauncherActivity, against the stand-in server. */
public class StartTest extends AppTestBase {

    @Test
    public void withNoStoredTokenLandsOnPreWelcomeAndGoesOnToWelcome() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(PreWelcomeActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty token after the first start shows that one was obtained even though no
        // account has logged in.
        assertTrue(FU.getToken() != null && !FU.getToken().isEmpty());

        PreWelcomeActivity preWelcome = launch(next);
        preWelcome.openWelcomeScreen(null);
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void maintenanceAnswerOpensTheMaintenanceScreenWithTheServersTexts() throws Exception {
        // The server state is set before the launcher is built, so the launcher's first request
        // already gets the maintenance answer.
        server.setMaintenance("Mentenanță", "Revenim la ora 10.");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(InMaintenanceActivity.class.getName(), next.getComponent().getClassName());

        InMaintenanceActivity screen = launch(next);
        assertEquals("Mentenanță", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Revenim la ora 10.", ((TextView) screen.findViewById(R.id.message_tv)).getText().toString());
    }

    @Test
    public void wrongVersionAnswerOpensTheUpdateScreen() throws Exception {
        server.setWrongVersion(true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(ForceAppUpdateActivity.class.getName(), next.getComponent().getClassName());
        // Launching the update screen only checks that it starts from this intent without
        // throwing.
        launch(next);
    }
}
