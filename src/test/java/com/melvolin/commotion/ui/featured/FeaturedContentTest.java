/*
 * Checks the Featured module of two stations through the bottom navigation. For kcmt, the module's
 * tab layout gets one tab per web module. Each tab's page fragment holds a web view that is asked
 * to load that module's page on the stub backend. For kdry, which lists no Featured module, the
 * navigation still gains a fourth item titled Featured, whose screen has no tabs and shows its
 * empty view. The helpers wait for fragments and views to exist before returning them, since
 * modules and pages arrive only after the backend answers.
 */
package com.melvolin.commotion.ui.featured;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Featured module shows one tab per WebView and VideoPlayer module of the station,
 * each with a web view asked to load the module's page; a station without a Featured module gets
 * one, which shows that there are no pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedContentTest extends StubBackendTest {
    /** The web view of the featured page at the given tab position, once it is asked to load. */
    private static WebView page(Fragment featured, int position) throws Exception {
        // A page counts as ready once its fragment, tagged "f" plus the position, has a view and
        // its web view has been asked to load a URL.
        waitFor("page " + position, () -> {
            Fragment page = featured.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null
                    && shadowOf((WebView) page.requireView().findViewById(R.id.web_view)).getLastLoadedUrl() != null;
        });
        // Looked up again because the lambda can only report whether the page is ready.
        return featured.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.web_view);
    }

    /** Opens the station screen's Featured module and returns its fragment once shown. */
    private static Fragment showFeatured(StationActivity station) throws Exception {
        ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.featuredContentFragment);
        Fragment[] featured = new Fragment[1];
        // The one-element array carries the fragment out of the lambda; it is returned only once
        // its view exists.
        waitFor("featured", () -> (featured[0] = station.getSupportFragmentManager().findFragmentByTag("FEATURED_ACTIVITY")) != null
                && featured[0].getView() != null);
        return featured[0];
    }

    @Test
    public void eachWebModuleHasATabThatLoadsItsPage() throws Exception {
        Fragment featured = showFeatured(reachStation("kcmt"));
        TabLayout tabs = featured.requireView().findViewById(R.id.tab_layout);
        waitFor("tabs", () -> tabs.getTabCount() == 2);
        assertEquals("Events", tabs.getTabAt(0).getText().toString());
        assertEquals("Studio cam", tabs.getTabAt(1).getText().toString());
        // The first tab's page loads without any tab being selected.
        assertEquals(StubBackend.BASE_URL + "/pages/kcmt-events.html", shadowOf(page(featured, 0)).getLastLoadedUrl());

        // Selecting the second tab creates its page fragment, which then loads the video module's
        // page.
        tabs.getTabAt(1).select();
        assertEquals(StubBackend.BASE_URL + "/pages/kcmt-video.html", shadowOf(page(featured, 1)).getLastLoadedUrl());
    }

    @Test
    public void aStationWithoutAFeaturedModuleGetsOneThatShowsNoPages() throws Exception {
        StationActivity station = reachStation("kdry");
        Menu modules = ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).getMenu();
        // Four items, the last being the Featured module that the station did not list.
        waitFor("modules", () -> modules.size() == 4);
        assertEquals("Featured", modules.getItem(3).getTitle().toString());

        View featured = showFeatured(station).requireView();
        waitFor("no featured pages", () -> featured.findViewById(R.id.no_featured_items_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((TabLayout) featured.findViewById(R.id.tab_layout)).getTabCount());
    }
}
