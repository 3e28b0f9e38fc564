/*
 * Opens song screens from the kcmt activity stream of the stub backend and checks what they show
 * and do. The first test takes one song through its bio, the read-more link, a like that the
 * backend stores per song id, the favorite toggle and the preview fragment. The second uses a song
 * whose artist bio has no link, where read-more starts nothing and shows an error toast.
 */
package com.melvolin.commotion.ui.song;

import static com.melvolin.commotion.AppRun.nextStarted;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.row;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A song of the activity stream opens its profile: details, the artist's bio with its
 * read-more link, a vote that the backend records, a favorite and the preview clip; and the
 * read-more rule of GetArtistProfile for a bio without a link.
 */
@RunWith(RobolectricTestRunner.class)
public class SongTest extends StubBackendTest {
    @Test
    public void aSongOfTheStreamIsShownVotedForFavoritedAndPreviewed() throws Exception {
        StationActivity station = reachStation("kcmt");
        // The tap goes to the row's card view, which opens the song screen.
        row(station.findViewById(R.id.activity_stream_view), "Harbor Lights").findViewById(R.id.card_view).performClick();
        SongActivity song = startNext("song screen");
        TextView bio = song.findViewById(R.id.artist_bio_text_view);
        // The bio loads after the screen starts, so the test waits for its text before reading
        // anything.
        waitFor("artist bio", () -> bio.getText().length() > 0);
        assertTrue(texts(song.getWindow().getDecorView()).containsAll(List.of("Harbor Lights", "The Lanterns")));
        // The link is not part of the shown text: the bio ends in two spaces, an ellipsis and a
        // space, and the link is reached only through read-more.
        assertEquals("The Lanterns are a folk band from the Puget Sound.  ... ", bio.getText().toString());

        song.findViewById(R.id.read_more_button).performClick();
        Intent readMore = nextStarted();
        assertEquals(Intent.ACTION_VIEW, readMore.getAction());
        assertEquals(Uri.parse("https://example.org/artists/the-lanterns"), readMore.getData());

        // The like button is clicked only once it is enabled, after the song's vote state has
        // loaded.
        waitFor("vote buttons", () -> song.findViewById(R.id.like_button).isEnabled());
        song.findViewById(R.id.like_button).performClick();
        waitFor("vote recorded", () -> StubBackend.state().getJSONObject("votes").has("kcmt-song-2"));
        JSONObject votes = StubBackend.state().getJSONObject("votes").getJSONObject("kcmt-song-2");
        // votes maps a song id to its voters; taking the first voter assumes this app's user is
        // the only one, and the value 1 is the like.
        assertEquals(1, votes.getInt(votes.keys().next()));
        // After a like, the like button is selected and dislike is disabled, so a user cannot vote
        // both ways.
        waitFor("vote shown", () -> song.findViewById(R.id.like_button).isSelected()
                && !song.findViewById(R.id.dislike_button).isEnabled());

        TextView favorite = song.findViewById(R.id.favorite_button);
        favorite.performClick();
        // The label shows the next action: after adding, it offers removal, and after removing, it
        // offers adding again.
        waitFor("favorite", () -> favorite.getText().toString().equals(song.getString(R.string.song_activity_remove_favorite)));
        favorite.performClick();
        waitFor("no favorite", () -> favorite.getText().toString().equals(song.getString(R.string.song_activity_add_favorite)));

        song.findViewById(R.id.preview_button).performClick();
        // Only the clip fragment's presence is checked; no audio is played or checked.
        waitFor("preview clip", () -> song.getSupportFragmentManager().findFragmentByTag("audioClipFragment") != null);
    }

    @Test
    public void aBioWithoutALinkIsShownWholeAndReadMoreOpensNothing() throws Exception {
        StationActivity station = reachStation("kcmt");
        row(station.findViewById(R.id.activity_stream_view), "Low Tide").findViewById(R.id.card_view).performClick();
        SongActivity song = startNext("song screen");
        TextView bio = song.findViewById(R.id.artist_bio_text_view);
        waitFor("artist bio", () -> bio.getText().length() > 0);
        // Without a link, the bio is shown whole, with no ellipsis added.
        assertEquals("Gullwing plays surf rock on a ferry.", bio.getText().toString());

        song.findViewById(R.id.read_more_button).performClick();
        // nextStarted gives null here because no activity was started.
        assertNull(nextStarted());
        assertEquals(song.getString(R.string.song_activity_more_info_error), ShadowToast.getTextOfLatestToast());
    }
}
