package com.melvolin.commotion.ui.audio;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.services.audio.MediaNotificationManager;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: the mini player on the station screen plays and pauses the station's live stream through
 * StreamingService and ExoPlayer, from the URL of the station's configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControlFragmentTest extends StubBackendTest {
    private static boolean nowPlayingNotificationShown() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification(MediaNotificationManager.COMMOTION_NOW_PLAYING_NOTIFICATION_ID) != null;
    }

    private static boolean streamRequested() throws Exception {
        return StubBackend.state().getJSONArray("audioRequests").toString().contains("tone.wav");
    }

    @Test
    public void theMiniPlayerPlaysAndPausesTheStationsStream() throws Exception {
        StationActivity station = reachStation("kcmt");
        AudioControlViewModel miniPlayer = ((AudioControlFragment) station.getSupportFragmentManager()
                .findFragmentById(R.id.audio_controls)).getViewModel();
        View button = station.findViewById(R.id.audio_control_play_button);
        waitFor("the player's session", () -> miniPlayer.playbackState.getValue() != null);
        // The playlist comes from the station's URL with its query options expanded.
        JSONObject playlist = StubBackend.state().getJSONArray("audioRequests").getJSONObject(0);
        assertEquals("/audio/kcmt.pls", playlist.getString("path"));
        JSONObject query = playlist.getJSONObject("query");
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(station).getId(), query.getString("aid"));
        assertEquals("gaid", query.getString("aidtype"));
        assertTrue(query.getString("listenerid").matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertFalse("kcmt doesn't play by itself", streamRequested());

        long tapped = System.currentTimeMillis();
        button.performClick();
        // Robolectric's AudioTrack takes the 2 s stream in at once, so it plays for some 20 ms of
        // the app's clock: the clock goes on in steps of 5 ms until it plays, then stands still
        // (only due work runs) until the button takes another tap, 1250 ms of wall-clock time
        // later (ThrottledOnClickListener).
        while (miniPlayer.playbackState.getValue() != PlaybackStateCompat.STATE_PLAYING
                || System.currentTimeMillis() < tapped + 1300) {
            assertTrue("playing", System.currentTimeMillis() < tapped + 30000);
            boolean playing = miniPlayer.playbackState.getValue() == PlaybackStateCompat.STATE_PLAYING;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(playing ? 0 : 5));
            Thread.sleep(10);
        }
        assertTrue(button.isSelected());
        assertTrue(streamRequested());
        assertTrue(nowPlayingNotificationShown());

        button.performClick();
        waitFor("paused", () -> !button.isSelected());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, (int) miniPlayer.playbackState.getValue());
        assertFalse(nowPlayingNotificationShown());
    }

    @Test
    public void aStationThatSaysSoPlaysAsItsScreenOpens() throws Exception {
        reachStation("wbnd");
        waitFor("the stream", AudioControlFragmentTest::streamRequested);
        assertEquals("/audio/wbnd.m3u", StubBackend.state().getJSONArray("audioRequests").getJSONObject(0).getString("path"));
    }
}
