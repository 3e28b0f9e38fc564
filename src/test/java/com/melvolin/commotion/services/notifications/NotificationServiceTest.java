/*
 * Hands RemoteMessage data maps straight to NotificationService.onMessageReceived and inspects
 * what the shadow NotificationManager holds. The first test follows one message's tap through
 * StationActivity to a custom-tab view intent for its link. The second sends three messages
 * through separate service instances and checks the ids, texts and links of each message, plus a
 * single group summary.
 */
package com.melvolin.commotion.services.notifications;

import static com.melvolin.commotion.AppRun.nextStarted;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message becomes a station notification whose tap opens the station screen with
 * the message's link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest extends StubBackendTest {
    @Test
    public void aPushMessageIsShownAndItsTapOpensTheStationScreenWithItsLink() throws Exception {
        reachStation("kcmt");
        String link = StubBackend.BASE_URL + "/pages/kcmt-home.html";
        // Firebase hands the data message to the app's messaging service.
        Robolectric.buildService(NotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of("message", "Doors open at 8", "url", link)));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is found by its text rather than by id, so any other notifications
        // present do not matter.
        Notification shown = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Doors open at 8".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                .findFirst().orElseThrow();
        assertEquals("COMMOTION_STATION_NOTIFICATIONS", shown.getChannelId());
        assertEquals("Commotion", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Sending the content intent acts as a tap would: the station screen starts first, then
        // the page.
        shown.contentIntent.send();
        assertEquals(StationActivity.class, startNext("station screen").getClass());
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // CustomTabsIntent sets the session extra, so its presence shows that the link opens as a
        // custom tab rather than as a plain view intent.
        assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(link, page.getDataString());
    }

    @Test
    public void eachMessageGetsItsOwnNotificationAndLinkAcrossServiceStarts() {
        // Two starts of the service, as the system makes for messages that come apart.
        Robolectric.buildService(NotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of("message", "Doors open at 8", "url", "https://a.example/")));
        Robolectric.buildService(NotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of("message", "Encore at 11")));
        Robolectric.buildService(NotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of("message", "Last call", "url", "https://c.example/")));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Ids follow arrival order starting at 1, even though each message went to a new service
        // instance, so the numbering does not restart with each start.
        assertEquals("Doors open at 8", shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Encore at 11", shadowOf(manager).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // One group summary stands for all.
        assertEquals(4, shadowOf(manager).size());
        // Each tap opens its own message's link.
        String[] links = {"https://a.example/", null, "https://c.example/"};
        for (int id = 1; id <= 3; id++) {
            // Reads the intent saved inside each pending intent without sending it, so no activity
            // is started here.
            assertEquals(links[id - 1], shadowOf(shadowOf(manager).getNotification(id).contentIntent)
                    .getSavedIntent().getStringExtra("com.melvolin.commotion.EXTERNAL_URL"));
        }
    }
}
