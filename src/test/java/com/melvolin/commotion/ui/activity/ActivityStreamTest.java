package com.melvolin.commotion.ui.activity;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The station's activity stream shows its items by type, follows the realtime channel and
 * is reloaded by a pull.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to show the whole seeded stream.
@Config(qualifiers = "h2000dp")
public class ActivityStreamTest extends StubBackendTest {
    /** The layout that shows the row holding the text. */
    private static String rowLayout(RecyclerView list, String text) {
        return list.getResources().getResourceEntryName(list.getChildViewHolder(shownRow(list, text)).getItemViewType());
    }

    /**
     * A finger pulls the list down from its top and lets go. The spinner then runs its animation,
     * at whose end the refresh starts, as the screen draws its frames (Robolectric draws none
     * itself; a frame's drawing time is what ViewRootImpl gives it).
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, 610, 0));
        Canvas screen = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        Object attachInfo = ReflectionHelpers.getField(layout, "mAttachInfo");
        waitFor("spinner", () -> {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            layout.draw(screen);
            return !layout.isRefreshing();
        });
    }

    @Test
    public void theStreamShowsItsItemsFollowsTheRealtimeChannelAndIsReloadedByAPull() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        waitFor("stream", () -> shownRow(list, "Low Tide") != null);
        long loaded = System.currentTimeMillis();
        assertEquals("song_item_layout", rowLayout(list, "Harbor Lights"));
        assertEquals("shout_item_layout", rowLayout(list, "Look at this view from the studio!"));
        assertEquals("shout_item_layout", rowLayout(list, "Request line is open until noon"));
        assertEquals("ad_item_layout", rowLayout(list, "Sound Coffee"));

        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamuuid\": \"live-1\", \"streamtypeid\": 3,"
                + " \"userpublickey\": \"LIVE-LOU\", \"detail\": {\"caption\": \"Live Lou\", \"msg\": \"Hello live\"}}");
        waitFor("realtime message", () -> shownRow(list, "Hello live") != null);
        assertEquals("Live Lou", texts(list).get(1));
        StubBackend.request("DELETE", "/_stub/stream/kcmt/kcmt-admin", null);
        waitFor("realtime delete", () -> shownRow(list, "Request line is open until noon") == null);
        // A vote and a nugget have no row: they leave the list as it is.
        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamtypeid\": 6, \"detail\": {\"voted\": 1,"
                + " \"user\": {\"caption\": \"Voter\"}, \"song\": {\"songuuid\": \"song-lanterns\"}}}");
        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamtypeid\": 5, \"detail\": {}}");
        runFor(1000);
        assertEquals(8, list.getAdapter().getItemCount());

        // The backend starts over behind the app's back; a pull, once five seconds have passed
        // since the last load, shows what it holds now.
        StubBackend.request("POST", "/_stub/reset", null);
        waitFor("five seconds since the load", () -> System.currentTimeMillis() - loaded > 5000);
        pullToRefresh(station.findViewById(R.id.swipe_refresh_layout));
        waitFor("reloaded stream", () -> shownRow(list, "Hello live") == null);
        assertNotNull(shownRow(list, "Request line is open until noon"));
    }

    @Test
    public void anItemTheAppWritesReadsBackTheSame() {
        Gson gson = new AppModule().provideGsonParser();
        Item item = gson.fromJson("{\"streamuuid\": \"s-1\", \"userpublickey\": \"LIVE-LOU\", \"timestamp\": 1700000000,"
                + " \"streamtypeid\": 3, \"detail\": {\"caption\": \"Live Lou\", \"msg\": \"Hello live\"}}", Item.class);
        Item back = gson.fromJson(gson.toJson(item), Item.class);
        assertEquals(ItemType.SHOUT, back.type);
        assertEquals(item.date, back.date);
        assertEquals("LIVE-LOU", back.userId);
        assertEquals("Hello live", back.getMessage().message);
    }
}
