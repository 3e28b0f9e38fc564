/*
 * Connects a media browser to the app's streaming service while the kcmt station screen is open,
 * collects the root's children and plays WBND by its media id. StubBackend's recorded state, read
 * through audioRequests and liveStreamRequests, shows which playlists and streams were fetched.
 * The station screen, still open, must then show WBND.
 */
package com.melvolin.commotion.services.audio;

import static com.melvolin.commotion.AppRun.connectMediaBrowser;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A media browser lists the stations, and playing one of them makes it the app's active
 * station.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingServiceTest extends StubBackendTest {
    /**
     * Returns the backend's log of audio requests as JSON text, so a plain substring test finds a
     * playlist file name in any request.
     */
    private static String audioRequests() throws Exception {
        return StubBackend.state().getJSONArray("audioRequests").toString();
    }

    @Test
    public void aBrowserListsTheStationsAndPlaysOne() throws Exception {
        StationActivity station = reachStation("kcmt");
        MediaBrowserCompat browser = connectMediaBrowser();
        List<MediaBrowserCompat.MediaItem> stations = new ArrayList<>();
        // Children load asynchronously, so they are collected into a list that the wait below
        // polls.
        browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                stations.addAll(children);
            }
        });
        waitFor("the station list", () -> !stations.isEmpty());
        // Each media id is a station key followed by _android, and the list keeps the order kcmt,
        // wbnd, kdry.
        assertEquals(List.of("kcmt_android", "wbnd_android", "kdry_android"), stations.stream()
                .map(MediaBrowserCompat.MediaItem::getMediaId).collect(Collectors.toList()));
        assertEquals("WBND Band Radio", stations.get(1).getDescription().getTitle().toString());
        // Listing the stations must not fetch WBND's playlist; only playing it may, which is what
        // the later wait relies on.
        assertFalse(audioRequests().contains("wbnd.m3u"));

        new MediaControllerCompat(RuntimeEnvironment.getApplication(), browser.getSessionToken())
                .getTransportControls().playFromMediaId("wbnd_android", null);
        // Both conditions are needed: the playlist must be fetched and then the stream it lists
        // must be opened.
        waitFor("WBND's stream playing", () -> audioRequests().contains("wbnd.m3u") && StubBackend.liveStreamRequests() > 0);
        // The station screen follows the active station: WBND's menu and its stream's song.
        waitFor("WBND on the station screen", () -> texts(station.getWindow().getDecorView()).containsAll(List.of("WBND", "Charles River")));
    }
}
