/*
 * Opens a station screen and works its mini player through the stub backend. A tap plays; the stub
 * can end the stream; a later tap pauses. Each step is checked on the view model's playback state,
 * the button's selected state, the count of live-stream requests and the now-playing notification.
 * First the test checks the playlist request's path and query options, which the player fetches
 * before any tap. tapPlayUntilPlayed watches the playback state and steps the main looper until
 * playing is seen and the tap throttle has passed, so each later tap is accepted. A second test
 * checks that a station set to autoplay requests its stream with no tap.
 */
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

import androidx.lifecycle.Observer;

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
 * The mini player on the station screen plays and pauses the station's live stream through
 * StreamingService and ExoPlayer, from the URL of the station's configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControlFragmentTest extends StubBackendTest {
    private static boolean nowPlayingNotificationShown() {
        // Looks up the app's now-playing notification id in Robolectric's shadow
        // NotificationManager; a non-null result means it is posted.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification(MediaNotificationManager.COMMOTION_NOW_PLAYING_NOTIFICATION_ID) != null;
    }

    /**
     * Taps the button and returns once the stream has played and the button takes another tap,
     * 1250 ms of wall-clock time later (ThrottledOnClickListener). Robolectric's AudioTrack takes
     * the stream in at once, so it plays for only a moment of the app's clock before it waits for
     * more of the live stream: an observer sees that moment. The clock goes on in steps of 5 ms
     * until then, and afterwards stands still (only due work runs).
     */
    private static void tapPlayUntilPlayed(View button, AudioControlViewModel miniPlayer) throws Exception {
        // A one-element array lets the observer lambda set the flag.
        boolean[] played = {false};
        // The OR keeps the flag true once playing has been seen, so later states cannot hide the
        // short moment the stream played.
        Observer<Integer> observer = state -> played[0] |= state == PlaybackStateCompat.STATE_PLAYING;
        miniPlayer.playbackState.observeForever(observer);
        long tapped = System.currentTimeMillis();
        button.performClick();
        // The loop ends only when playing was seen and 1300 ms have passed since the tap, 50 ms
        // past the 1250 ms throttle.
        while (!played[0] || System.currentTimeMillis() < tapped + 1300) {
            // Fails with "playing" if 30 seconds of wall-clock time go by first.
            assertTrue("playing", System.currentTimeMillis() < tapped + 30000);
            // The looper steps 5 ms at a time until playing is seen. After that it moves by 0 ms,
            // running only due work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(played[0] ? 0 : 5));
            // The sleep lets wall-clock time advance toward the throttle deadline.
            Thread.sleep(10);
        }
        // Removing the observer keeps later steps from feeding a flag nothing reads.
        miniPlayer.playbackState.removeObserver(observer);
    }

    @Test
    public void theMiniPlayerPlaysAndPausesTheStationsStream() throws Exception {
        StationActivity station = reachStation("kcmt");
        // The view model comes from the fragment placed in the audio_controls container.
        AudioControlViewModel miniPlayer = ((AudioControlFragment) station.getSupportFragmentManager()
                .findFragmentById(R.id.audio_controls)).getViewModel();
        View button = station.findViewById(R.id.audio_control_play_button);
        // A playback state appears only once the player's media session has connected.
        waitFor("the player's session", () -> miniPlayer.playbackState.getValue() != null);
        // The playlist comes from the station's URL with its query options expanded.
        JSONObject playlist = StubBackend.state().getJSONArray("audioRequests").getJSONObject(0);
        assertEquals("/audio/kcmt.pls", playlist.getString("path"));
        JSONObject query = playlist.getJSONObject("query");
        // aid must equal the device's advertising id as AdvertisingIdClient reports it.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(station).getId(), query.getString("aid"));
        assertEquals("gaid", query.getString("aidtype"));
        // listenerid must be a lowercase hex UUID in 8-4-4-4-12 form.
        assertTrue(query.getString("listenerid").matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertEquals("kcmt doesn't play by itself", 0, StubBackend.liveStreamRequests());

        tapPlayUntilPlayed(button, miniPlayer);
        assertTrue(button.isSelected());
        // The tap made the first live-stream request.
        assertEquals(1, StubBackend.liveStreamRequests());
        assertTrue(nowPlayingNotificationShown());

        // The server closes the stream, and the player ends; play starts it again.
        StubBackend.request("POST", "/_stub/audio/end", null);
        // The deselected button shows the player noticed the end of the stream.
        waitFor("ended", () -> !button.isSelected());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, (int) miniPlayer.playbackState.getValue());
        tapPlayUntilPlayed(button, miniPlayer);
        // Playing again opens a new live connection, making two requests in all.
        assertEquals(2, StubBackend.liveStreamRequests());

        // The tap comes after the helper's throttle wait, so it is taken as a pause and not
        // dropped.
        button.performClick();
        waitFor("paused", () -> !button.isSelected());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, (int) miniPlayer.playbackState.getValue());
        assertFalse(nowPlayingNotificationShown());
    }

    @Test
    public void aStationThatSaysSoPlaysAsItsScreenOpens() throws Exception {
        reachStation("wbnd");
        // There is no tap here: the stream request comes from opening the screen alone.
        waitFor("the stream", () -> StubBackend.liveStreamRequests() > 0);
        // This station's playlist is an .m3u path.
        assertEquals("/audio/wbnd.m3u", StubBackend.state().getJSONArray("audioRequests").getJSONObject(0).getString("path"));
    }
}
