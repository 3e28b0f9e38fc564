/*
 * Opens the kcmt station's notification history from the subscriptions menu after the stub backend
 * has sent a notification. It then checks how often the history asks the backend again. Opened a
 * second time at once, the history shows only what the database already holds. Once more than five
 * seconds have passed since the first load, it fetches the newer notification.
 */
package com.melvolin.commotion.ui.notifications;

import static com.melvolin.commotion.AppRun.openSettings;
import static com.melvolin.commotion.AppRun.openSubscriptions;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The station's notification history, opened from the subscriptions' menu, comes from the
 * backend through the database.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest extends StubBackendTest {
    /** A notification from the station to the users of its own topic. */
    private static void notify(String message) throws Exception {
        StubBackend.request("POST", "/_stub/notification", "{\"station\": \"kcmt\", \"message\": \"" + message + "\"}");
    }

    private static View openHistory(SubscriptionActivity subscriptions) throws Exception {
        ((Toolbar) subscriptions.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_item_notification_history, 0);
        NotificationActivity history = startNext("notification history");
        return history.findViewById(R.id.notifications_recycler_view);
    }

    @Test
    public void theHistoryComesFromTheBackendAtMostEveryFiveSeconds() throws Exception {
        StationActivity station = reachStation("kcmt");
        // The notification is sent only after the backend holds one subscription, the station's
        // topic.
        waitFor("station topic", () -> StubBackend.state().getJSONObject("subscriptions").length() == 1);
        notify("Doors open at 8");
        SubscriptionActivity subscriptions = openSubscriptions(openSettings(station));
        View history = openHistory(subscriptions);
        waitFor("first notification", () -> texts(history).contains("Doors open at 8"));
        // The moment of the first load, from which the five-second wait below is counted.
        long refreshed = System.currentTimeMillis();

        // Opened again at once, the history shows what the database kept, without asking again.
        notify("Encore at 11");
        View again = openHistory(subscriptions);
        // Two seconds are run so that a fetch, had one started, would have shown its notification.
        runFor(2000);
        assertEquals("Doors open at 8", texts(again).get(0));
        // One notification gives two texts in the list, so a count of two means the second
        // notification has not come in.
        assertEquals(2, texts(again).size());

        // Wall-clock time, 100 ms past the five seconds, so the next opening may ask the backend
        // again.
        waitFor("five seconds since the refresh", () -> System.currentTimeMillis() > refreshed + 5100);
        View later = openHistory(subscriptions);
        waitFor("second notification", () -> texts(later).contains("Encore at 11"));
        // Four texts, two for each notification.
        assertEquals(4, texts(later).size());
    }
}
