/*
 * Reaches kcmt, opens the subscription list through the settings screen, and checks that each
 * check box changes a topic on the stub backend. subscribed() turns the backend's subscriptions
 * into a sorted, comma-joined string, so the order the backend stores them in does not matter.
 */
package com.melvolin.commotion.ui.subscription;

import static com.melvolin.commotion.AppRun.openSettings;
import static com.melvolin.commotion.AppRun.openSubscriptions;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The station's notification topics, opened from the settings, toggled on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends StubBackendTest {
    /** The topics the one user is subscribed to on the backend. */
    private static String subscribed() throws Exception {
        JSONObject subscriptions = StubBackend.state().getJSONObject("subscriptions");
        // Before the station change subscribes the user, there is no entry; the empty result lets
        // the wait keep polling.
        if (subscriptions.length() == 0) return "";
        // Takes the first key, so it assumes the backend holds a single user.
        JSONArray topics = subscriptions.getJSONArray(subscriptions.keys().next());
        String[] sorted = new String[topics.length()];
        for (int i = 0; i < sorted.length; i++) sorted[i] = topics.getString(i);
        // Sorting turns, for example, [kcmt-contests, kcmt] into kcmt,kcmt-contests.
        Arrays.sort(sorted);
        return String.join(",", sorted);
    }

    private static CheckBox toggle(RecyclerView list, int row) {
        // getChildAt counts only rows that are laid out, so all three topics must fit on screen.
        return list.getChildAt(row).findViewById(R.id.check_box);
    }

    @Test
    public void topicsAreListedAndToggledOnTheBackend() throws Exception {
        StationActivity station = reachStation("kcmt");
        // The station change subscribed the user to the station's own topic.
        waitFor("station topic", () -> "kcmt".equals(subscribed()));
        SubscriptionActivity activity = openSubscriptions(openSettings(station));
        RecyclerView list = activity.findViewById(R.id.sub_recycler_view);
        // Waiting for the first box to be checked makes sure the stored subscriptions have reached
        // the rows, not just that the rows exist.
        waitFor("topics", () -> list.getChildCount() == 3 && toggle(list, 0).isChecked());
        // texts gives each row's title and then its description, in list order.
        assertEquals(Arrays.asList("KCMT news", "News from the station", "Contests", "Win tickets and prizes",
                "Traffic", "Morning traffic alerts"), texts(list));
        assertFalse(toggle(list, 1).isChecked());

        toggle(list, 1).performClick();
        waitFor("contests subscribed", () -> "kcmt,kcmt-contests".equals(subscribed()));
        // The toggle is not clickable while a change is being sent, so the test waits before the
        // next tap.
        waitFor("toggle usable again", () -> toggle(list, 0).isClickable());
        toggle(list, 0).performClick();
        waitFor("station topic unsubscribed", () -> "kcmt-contests".equals(subscribed()));
        // After the backend change, the rows are read again, so both boxes are expected to have
        // flipped.
        waitFor("list reloaded", () -> !toggle(list, 0).isChecked() && toggle(list, 1).isChecked());
    }
}
