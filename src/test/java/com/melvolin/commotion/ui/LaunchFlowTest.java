/*
 * Drives the app from a cold start through to the station screen against StubBackend, with
 * Robolectric running the activities. Each test starts from the app's launch, or from AppRun's
 * reachStation shortcut, and then reads two things: the views the app shows, and the JSON that
 * StubBackend.state() reports back. Timing comes from AppRun's waitFor and runFor. The tests poll
 * with waitFor until the app has caught up, and they use a fixed runFor only where they must show
 * that something did not happen. Tests that check the backend's users or stream reset it through
 * the /_stub/reset request first.
 */
package com.melvolin.commotion.ui;

import static com.melvolin.commotion.AppRun.acceptEula;
import static com.melvolin.commotion.AppRun.answerLocationRationale;
import static com.melvolin.commotion.AppRun.launch;
import static com.melvolin.commotion.AppRun.launchStep;
import static com.melvolin.commotion.AppRun.pickStation;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.start;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.AppRun;
import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.CommotionApp_HiltComponents;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.databinding.LoadingResourceBinding;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts, loads its configuration, registers for push, has the EULA
 * accepted, finds or is given a station, shows its splash and then the station screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest extends StubBackendTest {
    @Test
    public void appStartBuildsTheComponentAndTheNotificationChannels() {
        // The application object Robolectric creates is the app's own class, so its dependency
        // graph and start-up work have already run.
        CommotionApp app = (CommotionApp) RuntimeEnvironment.getApplication();
        // The generated singleton component exists only once the application has built its
        // dependency graph at start.
        assertTrue(app.generatedComponent() instanceof CommotionApp_HiltComponents.SingletonC);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // These two ids must match the channel ids the app registers exactly; notifications posted
        // to an unregistered channel are dropped on recent Android versions.
        assertNotNull(notifications.getNotificationChannel("COMMOTION_STATION_NOTIFICATIONS"));
        assertNotNull(notifications.getNotificationChannel("com.commmotion.NOW_PLAYING"));
    }

    @Test
    public void launchLoadsTheConfigurationAndRegistersThePushTokenWithSns() throws Exception {
        // Declares throws Exception because the AppRun helpers and JSON reads can throw checked
        // exceptions.
        LaunchActivity activity = launch();
        // The configuration's first step for a new user is the EULA.
        launchStep(activity, "CommotionEulaFragment");
        // getResult() only succeeds because the token task has already finished, so it is read
        // after the EULA step is reached rather than before.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Registration is asynchronous, so the test polls until exactly one endpoint exists; with
        // more than one, the next two lines could read the wrong one.
        waitFor("SNS endpoint", () -> StubBackend.state().optJSONObject("snsEndpoints").length() == 1);
        JSONObject endpoints = StubBackend.state().getJSONObject("snsEndpoints");
        // The endpoint's key is assigned by the backend and unknown to the test; since there is
        // exactly one, the first key is the right one.
        JSONObject endpoint = endpoints.getJSONObject(endpoints.keys().next());
        assertEquals(token, endpoint.getJSONObject("attributes").getString("Token"));
        // The endpoint must be created under the application ARN the app reads from its own string
        // resources, not some value hard-coded in the test.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.applicationArn), endpoint.getString("application"));
    }

    @Test
    public void theLoadingLayoutShowsWhileTheConfigurationLoadsAndHidesOnceItIsReady() throws Exception {
        // The binding is inflated alone with the activity's inflater and never attached to the
        // screen, so only its own binding expressions are under test.
        LoadingResourceBinding loading = LoadingResourceBinding.inflate(launch().getLayoutInflater());
        // Without executePendingBindings, data binding would apply the new status only on a later
        // frame and the visibility read would still be the old one.
        loading.setStatus(ResourceStatus.LOADING);
        loading.executePendingBindings();
        assertEquals(View.VISIBLE, loading.getRoot().getVisibility());
        assertEquals("Loading…", loading.textView2.getText().toString());
        // SUCCESS must hide the whole root (GONE rather than INVISIBLE), so the loaded content
        // takes its space.
        loading.setStatus(ResourceStatus.SUCCESS);
        loading.executePendingBindings();
        assertEquals(View.GONE, loading.getRoot().getVisibility());
    }

    @Test
    public void theEulaIsAcceptedOnlyOnceConfirmedAndThenTheFlowGoesOn() throws Exception {
        LaunchActivity activity = launch();
        View eula = launchStep(activity, "CommotionEulaFragment").requireView();
        // The EULA text loads after the fragment is shown; clicking before it contains "License"
        // would test an empty screen.
        waitFor("EULA text", () -> texts(eula).stream().anyMatch(t -> t.contains("License")));
        // Accepting without confirming is refused.
        eula.findViewById(R.id.accept_button).performClick();
        // A fixed second gives a refused accept time to show it was refused; waitFor can't prove
        // that something never happens.
        runFor(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("StationSelectFragment"));

        // acceptEula does the accept the proper way, after the plain click above was refused.
        acceptEula(activity);
        // Without location permission the app asks for the rationale; the negative answer makes
        // the user pick the station.
        answerLocationRationale(DialogInterface.BUTTON_NEGATIVE);
        // Reaching the station picker is what proves the flow went on after the EULA.
        launchStep(activity, "StationSelectFragment");
    }

    @Test
    public void theClosestStationIsFoundFromTheDeviceLocation() throws Exception {
        // With coarse location already granted, no rationale dialog appears, so this test answers
        // none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location boston = new Location(LocationManager.NETWORK_PROVIDER);
        boston.setLatitude(42.36);
        boston.setLongitude(-71.06);
        // The network provider is both enabled and given a last known fix, so the app has a
        // location it can read at once.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, boston);

        LaunchActivity activity = launch();
        acceptEula(activity);
        // With the location known, the flow goes from the EULA straight to the splash, skipping
        // the station picker.
        launchStep(activity, "SplashScreenFragment");
        // The target type comes from the assignment; startNext fails the test if no station screen
        // has been started.
        StationActivity station = startNext("station screen");
        // The station LiveData stays null until the station loads, so reading publicApiKey early
        // would throw.
        waitFor("station", () -> station.getViewModel().station.getValue() != null);
        // Of the seeded stations, wbnd is the closest to the fix set above.
        assertEquals("wbnd", station.getViewModel().station.getValue().publicApiKey);
    }

    @Test
    public void aStationPickedByHandShowsOneSplashWhoseViewIsRecorded() throws Exception {
        LaunchActivity activity = launch();
        acceptEula(activity);
        // Declining the location rationale leaves the pick to the user.
        answerLocationRationale(DialogInterface.BUTTON_NEGATIVE);
        // The fragment's view must exist before the recycler is looked up in it, hence
        // requireView.
        RecyclerView list = launchStep(activity, "StationSelectFragment").requireView().findViewById(R.id.station_select_recycler_view);
        // pickStation selects the row whose station matches the given key.
        pickStation(list, "kcmt");
        StationActivity station = startNext("station screen");
        // The launch screen doesn't stay under the station screen.
        assertTrue(activity.isFinishing());
        // Four seconds gives a second splash, or a second station screen, time to appear if the
        // flow started twice.
        runFor(4000);

        // Splashes are counted by tag on the launch activity; more than one would mean the splash
        // was shown twice.
        long splashes = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "SplashScreenFragment".equals(f.getTag())).count();
        assertEquals(1, splashes);
        // nextStarted returning null means no further activity was started after the one station
        // screen.
        assertNull("one station screen", AppRun.nextStarted());
        // The backend counts views per splash id, and the splash for kcmt is recorded once.
        assertEquals(1, StubBackend.state().getJSONObject("splashViews").getInt("kcmt-splash"));
        assertEquals("kcmt", station.getViewModel().station.getValue().publicApiKey);
    }

    @Test
    public void theStationScreenShowsTheStationsModulesAndMenu() throws Exception {
        // reachStation runs the whole launch flow and returns the station screen once it is open
        // for kcmt.
        StationActivity station = reachStation("kcmt");
        Menu modules = ((com.google.android.material.bottomnavigation.BottomNavigationView)
                station.findViewById(R.id.bottom_navigation_view)).getMenu();
        // The bottom menu is filled once the station's configuration arrives, so the test waits
        // for all four items before reading any.
        waitFor("modules", () -> modules.size() == 4);
        assertEquals("Activity", modules.getItem(0).getTitle().toString());
        // The item at index 2 carries the station's own name.
        assertEquals("KCMT", modules.getItem(2).getTitle().toString());
        Menu toolbar = ((androidx.appcompat.widget.Toolbar) station.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(toolbar.findItem(R.id.config_menu_item));
        assertNotNull(toolbar.findItem(R.id.profile_menu_item));
        // texts collects the shown strings of the whole window, so the station's tagline may come
        // from any view.
        assertTrue(texts(station.getWindow().getDecorView()).contains("KCMT Commotion FM – Seattle's loudest chat wall"));
    }

    @Test
    public void theStationIsSwitchedFromTheStationScreen() throws Exception {
        StationActivity station = reachStation("kcmt");
        androidx.appcompat.widget.Toolbar toolbar = station.findViewById(R.id.toolbar);
        // The toolbar's navigation button appears only once the station is loaded, and it is the
        // switch.
        waitFor("station switch button", () -> toolbar.getNavigationIcon() != null);
        // The navigation button is an ImageButton child of the Toolbar with no id of its own, so
        // every ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        // Tapping the switch opens station select as a new activity over the station screen.
        StationSelectActivity select = startNext("station select");
        pickStation(select.findViewById(R.id.station_select_recycler_view), "wbnd");
        // Picking a station closes station select and returns to the same station screen.
        waitFor("station select closes", select::isFinishing);
        // The existing station screen's view model changes station; no new station screen is
        // started.
        waitFor("new station", () -> "wbnd".equals(station.getViewModel().station.getValue().publicApiKey));
        // The backend's first user record must carry the new station, proving the switch reached
        // the user's session and not just the screen.
        waitFor("user session", () -> "wbnd".equals(StubBackend.state().getJSONObject("users")
                .getJSONObject(StubBackend.state().getJSONObject("users").keys().next()).optString("station")));
    }

    @Test
    public void aSingleStationIsPickedAsStationSelectCloses() throws Exception {
        // The backend starts over with kdry as its only station.
        StubBackend.request("POST", "/_stub/reset", "{\"stations\": [\"kdry\"]}");
        LaunchActivity activity = launch();
        acceptEula(activity);
        // With one station there is nothing to pick, so accepting the EULA leads straight to the
        // station screen.
        StationActivity station = startNext("station screen");
        // Forget the session that the launch made, then open station select (the station screen
        // offers no switch for one station): its one station is picked as it closes, and the
        // change still reaches the backend.
        StubBackend.request("POST", "/_stub/reset", "{\"stations\": [\"kdry\"]}");
        // start opens station select directly from the station screen, with no click.
        StationSelectActivity select = start(new Intent(station, StationSelectActivity.class));
        // Closing unaided shows that the one station was picked with no tap.
        waitFor("station select closes", select::isFinishing);
        // After the second reset there are no users, so one user means the pick made a new session
        // on the backend.
        waitFor("user session", () -> StubBackend.state().getJSONObject("users").length() == 1);
    }
}
