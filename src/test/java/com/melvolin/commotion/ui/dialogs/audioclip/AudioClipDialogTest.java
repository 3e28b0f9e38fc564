/*
 * Opens a message's audio clip from the stream and follows its player through playing, completing
 * and restarting, then closes the dialog. The media player shadow is set up first, so every data
 * source handed to the player is recorded and given a fixed length. The dialog fragment is found
 * under the stream fragment's child manager. Its state is read from the same AudioClipViewModel
 * the dialog holds.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo takes the duration in milliseconds and the preparation delay, here none,
            // so the clip is ready at once.
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        waitFor("stream", () -> shownRow(list, "Audio message") != null);
        shownRow(list, "Audio message").findViewById(R.id.audio_attachment).performClick();
        // The dialog is a child of the fragment tagged ACTIVITY_STREAM, so only that fragment's
        // child manager finds it.
        FragmentManager fragments = station.getSupportFragmentManager().findFragmentByTag("ACTIVITY_STREAM").getChildFragmentManager();
        waitFor("clip dialog", () -> fragments.findFragmentByTag("audioClipFragment") != null);
        AudioClipDialogFragment dialog = (AudioClipDialogFragment) fragments.findFragmentByTag("audioClipFragment");
        // A provider built on the dialog returns the ViewModel already stored for it, so
        // clip.state is the state the dialog shows.
        AudioClipViewModel clip = new ViewModelProvider(dialog).get(AudioClipViewModel.class);

        waitFor("playing", () -> clip.state.getValue() == AudioClipPlayer.State.PLAYING);
        // Exactly one source so far: the clip's URL on the stub backend.
        assertEquals(List.of(DataSource.toDataSource(StubBackend.BASE_URL + "/media/seed-clip.m4a")), played);
        assertTrue(texts(dialog.requireView()).containsAll(List.of("Audio message", "Morning Mo")));
        // COMPLETE follows once the two-second clip has played through.
        waitFor("played to its end", () -> clip.state.getValue() == AudioClipPlayer.State.COMPLETE);
        dialog.requireView().findViewById(R.id.restart_button).performClick();
        // Restart plays the clip again without reopening the dialog.
        waitFor("playing again", () -> clip.state.getValue() == AudioClipPlayer.State.PLAYING);
        dialog.requireView().findViewById(R.id.cancel_button).performClick();
        // Cancel removes the fragment from the child manager.
        waitFor("dialog closed", () -> fragments.findFragmentByTag("audioClipFragment") == null);
    }
}
