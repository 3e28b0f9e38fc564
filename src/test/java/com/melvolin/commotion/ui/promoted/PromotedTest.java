/*
 * Reaches kcmt, selects the station tab of the bottom navigation and checks that the promoted
 * fragment's web view loaded the stub backend's kcmt home page.
 */
package com.melvolin.commotion.ui.promoted;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The station's own module shows the page of its Station module in a web view.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotedTest extends StubBackendTest {
    @Test
    public void theStationModuleLoadsItsPage() throws Exception {
        StationActivity station = reachStation("kcmt");
        ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.stationFragment);
        Fragment[] promoted = new Fragment[1];
        // The fragment, its view and the page load can each come after the tab change, so all
        // three are polled; checking only the address would throw while the view is still missing.
        waitFor("promoted page", () -> (promoted[0] = station.getSupportFragmentManager().findFragmentByTag("PROMOTED_TAG")) != null
                && promoted[0].getView() != null
                && shadowOf((WebView) promoted[0].requireView().findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        WebView page = promoted[0].requireView().findViewById(R.id.web_view);
        // Robolectric's web view shadow records the loaded address without fetching it, so this
        // checks the address the app built, not the page.
        assertEquals(StubBackend.BASE_URL + "/pages/kcmt-home.html", shadowOf(page).getLastLoadedUrl());
    }
}
