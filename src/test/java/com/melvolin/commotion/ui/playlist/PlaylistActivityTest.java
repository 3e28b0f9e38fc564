package com.melvolin.commotion.ui.playlist;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.AppRun;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the recently played list shows the station's songs and ads, and an ad's options open
 * its link.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest extends StubBackendTest {
    /** The options of the ad options dialog, once it shows. */
    private static ListView adOptions(PlaylistActivity playlist) {
        DialogFragment dialog = (DialogFragment) playlist.getSupportFragmentManager().findFragmentByTag("AdOptionsDialogFragment");
        return dialog == null || dialog.getDialog() == null ? null : ((AlertDialog) dialog.getDialog()).getListView();
    }

    @Test
    public void recentlyPlayedShowsSongsAndAdsAndAnAdsOptionsOpenItsLink() throws Exception {
        reachStation("kcmt").findViewById(R.id.playlist_button).performClick();
        NowPlayingActivity nowPlaying = startNext("now playing");
        nowPlaying.findViewById(R.id.playlist_button).performClick();
        PlaylistActivity playlist = startNext("recently played");
        RecyclerView list = playlist.findViewById(R.id.recycler_view);
        waitFor("the list", () -> texts(list).contains("Harbor Lights") && texts(list).contains("Sound Coffee"));
        assertFalse("no shouts", texts(list).contains("Look at this view from the studio!"));
        // A shown ad counts as viewed.
        waitFor("the ad view", () -> StubBackend.state().getJSONObject("adViews").optInt("ad-coffee") >= 1);

        ((View) list.findViewById(R.id.ad_item_title).getParent()).performClick();
        waitFor("the ad's options", () -> adOptions(playlist) != null);
        ListView options = adOptions(playlist);
        assertEquals("Add to favorites", options.getAdapter().getItem(1));
        options.performItemClick(null, 0, 0);
        waitFor("the ad click", () -> StubBackend.state().getJSONObject("adClicks").optInt("ad-coffee") == 1);
        Intent link = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/pages/ad-coffee.html"));
    }
}
