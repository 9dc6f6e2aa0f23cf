/*
 * Drives the push messaging service directly, the way the messaging library would call it.
 * onNewToken must reach the test server's token list, and each onMessageReceived must post a
 * notification whose content intent opens the screen named by the message's linkTo. The first test
 * starts the launcher and waits for the activity it opens before creating the service. The second
 * test only inspects notifications and clears them before each message, so index 0 is the
 * notification for the current link.
 */
package com.garbefen.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.panels.InsurancePanelsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push service: its token registered with the server, messages turned into notifications whose tap opens their linkTo. */
public class PushMessagingServiceTest extends AppTestBase {

    /**
     * Robolectric keeps the Intent a PendingIntent was made from, and that Intent is what a tap on
     * the notification would launch.
     */
    private static Intent tapOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void newTokenIsRegisteredAndAMessageBecomesANotificationThatOpensItsLink() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onNewToken("fcm-token-1");
        // Registration does not finish within onNewToken, so the test polls the server until the
        // token shows up.
        waitFor(() -> server.pushTokens().contains("fcm-token-1"));

        // The gcm.notification.* keys become the RemoteMessage's notification title and body,
        // while linkTo stays a plain data entry that the service reads.
        Bundle message = new Bundle();
        message.putString("linkTo", "allianz://notificare");
        message.putString("gcm.notification.title", "Dosarul tău");
        message.putString("gcm.notification.body", "Dosarul a fost aprobat.");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, which is the one this message produced.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Dosarul tău", shadowOf(shown).getContentTitle().toString());
        assertEquals("Dosarul a fost aprobat.", shadowOf(shown).getContentText().toString());
        assertEquals(ClaimPanelsActivity.class.getName(), tapOf(shown).getComponent().getClassName());
        // The channel must have been created by the time the notification is posted.
        assertTrue(manager.getNotificationChannel("asigurari_notificari") != null);
    }

    @Test
    public void eachLinkToOpensItsScreenAndAnythingElseTheMainScreen() throws Exception {
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        // This array runs parallel to screens. The home link, an unknown link and a missing (null)
        // link all end on the main screen.
        String[] links = {"allianz://cumpara", "allianz://homescreen", "allianz://altceva", null};
        String[] screens = {InsurancePanelsActivity.class.getName(), MainActivity.class.getName(),
                MainActivity.class.getName(), MainActivity.class.getName()};
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < links.length; i++) {
            Bundle message = new Bundle();
            message.putString("linkTo", links[i]);
            // Cleared before each message so that get(0) below is this link's notification.
            manager.cancelAll();
            service.onMessageReceived(new RemoteMessage(message));
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals(screens[i], tapOf(shown).getComponent().getClassName());
            // A message without a title still gets a fixed default title.
            assertEquals("Brightfield Insure", shadowOf(shown).getContentTitle().toString());
            // Only the main-screen taps are checked for CLEAR_TOP | SINGLE_TOP, which bring an
            // open main screen to the front instead of stacking a new one. The flags of the first
            // link's intent are not asserted.
            if (i > 0) {
                assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, tapOf(shown).getFlags());
            }
        }
    }
}
