/*
 * Follows a Now Playing screen opened from the station and checks several parts of it. These are
 * the current song's title and artist, the stream volume seekbar, and the up- and down-votes the
 * backend stores per stream item. They also include the song's favorite toggle and the ad card
 * with its recorded view and click. A new song posted to the stub stream resets the vote buttons.
 * Reopening the screen checks that the stream kept the lowered volume.
 */
package com.melvolin.commotion.ui.nowplaying;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Now Playing shows the station's current song, sets the stream's volume through the
 * session's commands, votes, keeps favorites and shows the ad card.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingActivityTest extends StubBackendTest {
    private static int vote(String streamuuid) throws Exception {
        JSONObject votes = StubBackend.state().getJSONObject("votes").optJSONObject(streamuuid);
        // Takes the first vote stored for the item, or 0 when there is none; for {"u": -1} it
        // gives -1.
        return votes == null || votes.length() == 0 ? 0 : votes.getInt(votes.keys().next());
    }

    @Test
    public void nowPlayingShowsTheSongAndTakesVolumeVotesFavoritesAndTheAd() throws Exception {
        StationActivity station = reachStation("kcmt");
        station.findViewById(R.id.playlist_button).performClick();
        NowPlayingActivity nowPlaying = startNext("now playing");
        View screen = nowPlaying.getWindow().getDecorView();
        waitFor("the current song", () -> texts(screen).contains("Harbor Lights"));
        assertTrue(texts(screen).contains("The Lanterns"));

        SeekBar volume = nowPlaying.findViewById(R.id.volume_control_bar);
        // The seekbar reads 100 once it has the stream's volume.
        waitFor("the stream's volume", () -> volume.getProgress() == 100);
        // DPAD_LEFT makes the seekbar lower its progress by its key step, as a key press from the
        // user would.
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // Kept to compare with the reopened screen at the end.
        int turnedDown = volume.getProgress();
        assertTrue(turnedDown < 100);

        View up = nowPlaying.findViewById(R.id.upvote_button);
        up.performClick();
        waitFor("the vote shown", up::isSelected);
        // kcmt-song-2 is the stream item of the song on screen.
        assertEquals(1, vote("kcmt-song-2"));

        View favorite = nowPlaying.findViewById(R.id.song_favorite_button);
        favorite.performClick();
        waitFor("favorite", favorite::isSelected);
        // The other favorite button clears the song's favorite.
        nowPlaying.findViewById(R.id.favorite_button).performClick();
        waitFor("no favorite", () -> !favorite.isSelected());

        // The ad card comes 5 s after the screen opens; showing it records a view.
        View ad = nowPlaying.findViewById(R.id.ad_item_title);
        waitFor("the ad card", () -> ad.isShown() && texts(screen).contains("Sound Coffee"));
        // Exactly one view is recorded once the card shows.
        waitFor("the ad view", () -> StubBackend.state().getJSONObject("adViews").optInt("ad-coffee") == 1);
        ((View) ad.getParent()).performClick();
        waitFor("the ad click", () -> StubBackend.state().getJSONObject("adClicks").optInt("ad-coffee") == 1);

        // A new song from the stream can be voted on again.
        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamuuid\": \"kcmt-song-3\", \"streamtypeid\": 2, "
                + "\"detail\": {\"songuuid\": \"song-3\", \"songartist\": \"Tide\", \"songtitle\": \"Low Water\", \"duration\": \"300\", "
                + "\"songartwork\": \"" + StubBackend.BASE_URL + "/img/100x100/16a085.png\"}}");
        View down = nowPlaying.findViewById(R.id.downvote_button);
        // A clickable down-vote and an unselected up-vote show that the votes were reset for
        // kcmt-song-3.
        waitFor("the new song", () -> down.isClickable() && !up.isSelected());
        down.performClick();
        waitFor("the vote shown", down::isSelected);
        // A down-vote is stored as -1.
        assertEquals(-1, vote("kcmt-song-3"));

        // Now Playing opened again reads the volume that the stream was given.
        nowPlaying.finish();
        station.findViewById(R.id.playlist_button).performClick();
        SeekBar reopened = ((NowPlayingActivity) startNext("now playing")).findViewById(R.id.volume_control_bar);
        waitFor("the stream's volume", () -> reopened.getProgress() == turnedDown);
    }
}
