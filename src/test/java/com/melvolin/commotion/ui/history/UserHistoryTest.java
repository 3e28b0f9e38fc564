/*
 * Posts two messages under the app user's key straight into the stub backend's kcmt stream. It
 * then opens the user's history from the profile and checks that the history holds just those two,
 * oldest first. The user's key is read from the backend state after the profile is open.
 */
package com.melvolin.commotion.ui.history;

import static com.melvolin.commotion.AppRun.openProfile;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.row;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.profile.ProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile opens the user's own messages on the station, from the backend, oldest
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHistoryTest extends StubBackendTest {
    /**
     * Adds a message of stream type 3 to kcmt as if the given user sent it, through the stub's own
     * endpoint rather than through the app.
     */
    private static void post(String userPublicKey, String message) throws Exception {
        StubBackend.request("POST", "/_stub/stream/kcmt", new JSONObject().put("streamtypeid", 3)
                .put("userpublickey", userPublicKey).put("detail", new JSONObject().put("caption", "Me")
                        .put("msg", message).put("network", "commotion")).toString());
    }

    @Test
    public void theUsersOwnMessagesAreListed() throws Exception {
        ProfileActivity profile = openProfile(reachStation("kcmt"));
        JSONObject users = StubBackend.state().getJSONObject("users");
        // The key of the first user the backend holds; the two posts below carry it, and the
        // history lists exactly those.
        String publicKey = users.getJSONObject(users.keys().next()).getString("publickey");
        post(publicKey, "First from me");
        post(publicKey, "Second from me");

        // This setting opens UserHistoryActivity.
        profile.findViewById(R.id.station_info_setting).performClick();
        UserHistoryActivity history = startNext("history");
        RecyclerView list = history.findViewById(R.id.user_history_recycler_view);
        // The newest message is reached first, so the list is loaded before its size is read.
        row(list, "Second from me");
        assertEquals(2, list.getAdapter().getItemCount());
        // The first child holds the older message.
        assertTrue(texts(list.getChildAt(0)).contains("First from me"));
    }
}
