/*
 * Goes from the station to Now Playing and on to the recently played list. The list must show the
 * current song and the ad, but not the shouts of the activity stream. Showing the ad in the list
 * also makes the backend record a view of it.
 */
package com.melvolin.commotion.ui.playlist;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recently played list shows the station's songs and ads.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest extends StubBackendTest {
    @Test
    public void recentlyPlayedShowsSongsAndAds() throws Exception {
        // The station's playlist button opens Now Playing, whose own playlist button opens the
        // list.
        reachStation("kcmt").findViewById(R.id.playlist_button).performClick();
        NowPlayingActivity nowPlaying = startNext("now playing");
        nowPlaying.findViewById(R.id.playlist_button).performClick();
        PlaylistActivity playlist = startNext("recently played");
        RecyclerView list = playlist.findViewById(R.id.recycler_view);
        // Both the song and the ad must be shown before the shout's absence is checked.
        waitFor("the list", () -> texts(list).contains("Harbor Lights") && texts(list).contains("Sound Coffee"));
        assertFalse("no shouts", texts(list).contains("Look at this view from the studio!"));
        // A shown ad counts as viewed.
        waitFor("the ad view", () -> StubBackend.state().getJSONObject("adViews").optInt("ad-coffee") >= 1);
    }
}
