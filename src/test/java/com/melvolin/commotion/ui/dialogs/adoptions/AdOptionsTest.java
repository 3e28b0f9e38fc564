/*
 * Drives the station screen against the stub backend to check an ad's options dialog from start to
 * finish. The dialog's second item moves the ad into and out of the favorites, and its first item
 * opens the ad's page and counts one click. Each waitFor that checks an option opens a fresh
 * dialog for the same ad view. The latest dialog is therefore always the one whose text passed,
 * and the next item click lands on it. View and click counts are read back from the backend's
 * recorded state.
 */
package com.melvolin.commotion.ui.dialogs.adoptions;

import static com.melvolin.commotion.AppRun.adOption;
import static com.melvolin.commotion.AppRun.nextStarted;
import static com.melvolin.commotion.AppRun.openAdOptions;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An ad's options open its link and add it to or remove it from the favorites; the
 * backend records the ad's views and the click.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to show the whole stream.
@Config(qualifiers = "h2000dp")
public class AdOptionsTest extends StubBackendTest {
    /**
     * Reads how many times the backend recorded the ad under the given record; optInt gives 0
     * while the ad has no entry yet.
     */
    private static int count(String record, String adId) throws Exception {
        return StubBackend.state().getJSONObject(record).optInt(adId);
    }

    @Test
    public void anAdsOptionsChangeItsFavoriteAndOpenItsLinkAndItsViewsAndClickAreRecorded() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        // Taps start only after both ads of the stream have at least one view recorded.
        waitFor("ads viewed", () -> count("adViews", "ad-coffee") > 0 && count("adViews", "ad-bikes") > 0);

        // The options are opened from the title's parent, the row's tappable view, and that same
        // view is reused for every reopening below.
        View tappedAd = (View) shownRow(list, "Sound Coffee").findViewById(R.id.ad_item_title).getParent();
        AlertDialog options = openAdOptions(tappedAd);
        assertEquals("View link", adOption(options, 0));
        assertEquals("Add to favorites", adOption(options, 1));
        shadowOf(options.getListView()).performItemClick(1);
        // The favorite is stored in the background; the options show what is stored as they open.
        waitFor("favorite added", () -> adOption(openAdOptions(tappedAd), 1).equals("Remove from favorites"));
        // Item 1 of this dialog reads "Remove from favorites", because it is the dialog whose
        // check ended the wait above.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        waitFor("favorite removed", () -> adOption(openAdOptions(tappedAd), 1).equals("Add to favorites"));

        // Item 0 is "View link", which records the click and starts the ad's page.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // Exactly one, so the two favorite changes did not count as clicks.
        waitFor("click recorded", () -> count("adClicks", "ad-coffee") == 1);
        Intent[] web = new Intent[1];
        // The one-element array lets the lambda keep the intent; each poll takes the next started
        // one until it is a view intent.
        waitFor("ad page", () -> (web[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(web[0].getAction()));
        assertEquals(StubBackend.BASE_URL + "/pages/ad-coffee.html", web[0].getDataString());
    }
}
