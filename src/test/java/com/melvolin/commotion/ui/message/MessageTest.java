/*
 * Opens a message's screen from the station stream and watches its replies, then reports the
 * message and blocks an author through the toolbar menu. post pushes items into kcmt's stream
 * through StubBackend's stream endpoint, which sends them to the app live. confirmMenuItem picks a
 * menu item, waits for a dialog newer than the one shown before, confirms it and waits for the
 * screen to close. The test then returns to the station screen and checks which rows are still
 * shown.
 */
package com.melvolin.commotion.ui.message;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.returnTo;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A message's screen shows it with its replies, live, and reports it or blocks its author.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to show the whole stream.
@Config(qualifiers = "h2000dp")
public class MessageTest extends StubBackendTest {
    private static final String FERRY_FAN = "5B1E3C2A-7D41-4F0B-9C61-2E8A4D7F1002";

    /**
     * The strings are placed into the JSON as they are; a null parent becomes a JSON null, which
     * makes a top-level message.
     */
    private static void post(String userKey, String caption, String message, String parent) throws Exception {
        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamtypeid\": 3, \"userpublickey\": \"" + userKey
                + "\", \"parentstreamuuid\": " + (parent == null ? "null" : "\"" + parent + "\"")
                + ", \"detail\": {\"caption\": \"" + caption + "\", \"msg\": \"" + message + "\"}}");
    }

    /** Picks an item of the message screen's toolbar menu and confirms what it asks. */
    private static void confirmMenuItem(MessageActivity screen, int itemId) throws Exception {
        // The dialog shown before is kept, so the wait below can tell the new confirmation from
        // any earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        ((Toolbar) screen.findViewById(R.id.message_activity_toolbar)).getMenu().performIdentifierAction(itemId, 0);
        waitFor("confirmation", () -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming report or block closes the message screen.
        waitFor("screen closes", screen::isFinishing);
    }

    @Test
    public void theMessageShowsItsRepliesLiveAndReportingOrBlockingHidesFromTheStream() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        waitFor("stream", () -> shownRow(list, "Audio message") != null);
        shownRow(list, "Audio message").performClick();
        MessageActivity message = startNext("message screen");
        RecyclerView replies = message.findViewById(R.id.message_history);
        waitFor("replies", () -> shownRow(replies, "Love it, play it again!") != null);
        assertTrue(texts(message.findViewById(R.id.original_message)).containsAll(List.of("Morning Mo", "Sang along this morning")));
        // The list object the screen currently shows is kept, so it can be checked after the live
        // reply arrives.
        List<Item> shown = new ViewModelProvider(message).get(MessageViewModel.class).replies.getValue().data;
        int shownCount = shown.size();
        // The parent uuid is the uuid of the message whose screen is open, so the reply joins its
        // thread.
        post(FERRY_FAN, "Ferry Fan", "Encore!", "kcmt-shout-audio");
        waitFor("live reply", () -> shownRow(replies, "Encore!") != null);
        // The live reply comes in a new list; the one the screen showed is left as it was.
        assertEquals(shownCount, shown.size());

        // A reported message leaves the stream; the replies to it stay.
        confirmMenuItem(message, R.id.report_menu_item);
        // The backend records the report under the reported message's uuid.
        assertTrue(StubBackend.state().getJSONObject("reports").has("kcmt-shout-audio"));
        returnTo(station);
        waitFor("message hidden", () -> shownRow(list, "Audio message") == null);
        // The reply to the reported message still shows in the stream.
        assertNotNull(shownRow(list, "Encore!"));

        // A blocked author's items leave the stream, and those that come later stay out.
        shownRow(list, "Encore!").performClick();
        MessageActivity reply = startNext("reply screen");
        waitFor("reply", () -> texts(reply.findViewById(R.id.original_message)).contains("Ferry Fan"));
        confirmMenuItem(reply, R.id.block_user_menu_item);
        returnTo(station);
        // The seeded reply "Love it, play it again!" goes too, because it has the same author as
        // "Encore!".
        waitFor("author hidden", () -> shownRow(list, "Encore!") == null && shownRow(list, "Love it, play it again!") == null);
        post(FERRY_FAN, "Ferry Fan", "Still here", null);
        post("LIVE-LOU", "Live Lou", "Hi all", null);
        // "Hi all" is posted after "Still here", so once it shows, the blocked author's later
        // message has had its chance to show as well.
        waitFor("other message", () -> shownRow(list, "Hi all") != null);
        assertNull(shownRow(list, "Still here"));
    }
}
