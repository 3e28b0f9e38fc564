/*
 * Plays a message's audio clip through Robolectric's shadow MediaPlayer, once from the station
 * stream's dialog and once through AudioClipPlayer on its own. setMediaInfoProvider decides what
 * length each source has and, in the first test, records which sources were asked for. Progress is
 * followed through states (PLAYING, COMPLETE) that come from the dialog's AudioClipViewModel or
 * from the player's state listener, and the tests wait on those states rather than on fixed times.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import static com.melvolin.commotion.AppRun.field;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.util.AudioClipPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A message's audio clip plays in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to show the whole stream.
@Config(qualifiers = "h2000dp")
public class AudioClipDialogTest extends StubBackendTest {
    @Test
    public void aMessagesClipPlaysToItsEndAndAgainOnRestart() throws Exception {
        // The device's player plays every clip it is given, each two seconds long.
        List<DataSource> played = new ArrayList<>();
        // Each source the player prepares is recorded and given a duration of 2000 ms with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        waitFor("stream", () -> shownRow(list, "Audio message") != null);
        // Clicking the audio attachment, not the row, opens the clip dialog.
        shownRow(list, "Audio message").findViewById(R.id.audio_attachment).performClick();
        // The dialog is added to the stream fragment's child fragment manager, not to the
        // activity's own.
        FragmentManager fragments = station.getSupportFragmentManager().findFragmentByTag("ACTIVITY_STREAM").getChildFragmentManager();
        waitFor("clip dialog", () -> fragments.findFragmentByTag("audioClipFragment") != null);
        AudioClipDialogFragment dialog = (AudioClipDialogFragment) fragments.findFragmentByTag("audioClipFragment");
        // A ViewModelProvider on the dialog returns the same view model instance the dialog itself
        // uses.
        AudioClipViewModel clip = new ViewModelProvider(dialog).get(AudioClipViewModel.class);

        waitFor("playing", () -> clip.state.getValue() == AudioClipPlayer.State.PLAYING);
        // Exactly one source was prepared: the seeded clip's URL on the backend.
        assertEquals(List.of(DataSource.toDataSource(StubBackend.BASE_URL + "/media/seed-clip.m4a")), played);
        assertTrue(texts(dialog.requireView()).containsAll(List.of("Audio message", "Morning Mo")));
        // After the 2000 ms duration the shadow player completes.
        waitFor("played to its end", () -> clip.state.getValue() == AudioClipPlayer.State.COMPLETE);
        // Restart plays the completed clip again from its start.
        dialog.requireView().findViewById(R.id.restart_button).performClick();
        waitFor("playing again", () -> clip.state.getValue() == AudioClipPlayer.State.PLAYING);
        dialog.requireView().findViewById(R.id.cancel_button).performClick();
        // Cancel removes the dialog's fragment.
        waitFor("dialog closed", () -> fragments.findFragmentByTag("audioClipFragment") == null);
    }

    @Test
    public void aClipStoppedAtItsEndPlaysAgain() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The player is built on its own with the application context, with no dialog or screen.
        AudioClipPlayer player = new AudioClipPlayer(RuntimeEnvironment.getApplication());
        List<AudioClipPlayer.State> states = new ArrayList<>();
        player.setStateChangeListener(states::add);
        player.setClipUri(Uri.parse(StubBackend.BASE_URL + "/media/seed-clip.m4a"));
        // The device's player, as a real one, refuses a call that its state doesn't allow.
        shadowOf((MediaPlayer) field(player, "mMediaPlayer")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        player.play();
        waitFor("played to its end", player::isComplete);
        // stop comes after completion, which the real player's state rules must allow.
        player.stop();
        // Earlier states are cleared, so only a PLAYING reached after stop can satisfy the wait.
        states.clear();
        player.play();
        waitFor("playing again", () -> states.contains(AudioClipPlayer.State.PLAYING));
    }
}
