/*
 * Opens the settings screen from the kcmt station and checks it against stored state and the
 * Android services it drives. Autoplay is read back from the app's database through a second
 * connection. Alarms are added through the time picker and checked in the shadow AlarmManager,
 * along with whether AlarmReceiver is enabled. A picker left open across a recreation must still
 * add its alarm. The about-us entries must start a dial intent and custom-tab page intents.
 * scheduled and receiverState read device state only, so they work in any test once the screen has
 * acted.
 */
package com.melvolin.commotion.ui.config;

import static com.melvolin.commotion.AppRun.nextStarted;
import static com.melvolin.commotion.AppRun.openSettings;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.recreate;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.TestDatabase;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings opened from the station toolbar: autoplay, alarms and the about-us links.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest extends StubBackendTest {
    /** The app's database, read as a second connection. */
    @Rule
    public final TestDatabase mDatabase = new TestDatabase();

    /**
     * Reads the stored state through a fresh repository over the test's own connection;
     * blockingGet waits for the single to emit.
     */
    private boolean storedAutoplay() {
        return new CommotionStateRepositoryImpl(mDatabase.get()).getState().blockingGet().isAutoPlayEnabled;
    }

    @Test
    public void autoplayIsSwitchedOnAndOffAndKept() throws Exception {
        StationActivity station = reachStation("kcmt");
        ConfigActivity config = openSettings(station);
        CheckBox autoplay = config.findViewById(R.id.autoplay_audio_setting);
        // A non-null value means the view model has loaded the setting, so the box now shows
        // stored state.
        waitFor("autoplay setting", () -> config.getViewModel().isAutoPlayEnabled.getValue() != null);
        // The station's default (off) was taken when it became active.
        assertFalse(autoplay.isChecked());
        autoplay.performClick();
        // Waits for the database write, which happens off the click.
        waitFor("autoplay stored on", this::storedAutoplay);

        // Closing and reopening makes the box's state come from storage, not from the first
        // screen.
        config.finish();
        CheckBox again = openSettings(station).findViewById(R.id.autoplay_audio_setting);
        waitFor("autoplay shown on", again::isChecked);
        again.performClick();
        waitFor("autoplay stored off", () -> !storedAutoplay());
    }

    /**
     * The last row is the add row, since an empty list shows only that row. The picker takes only
     * the hour and minute of time; its date is dropped.
     */
    private static void addAlarm(RecyclerView alarms, long time) throws Exception {
        alarms.getChildAt(alarms.getChildCount() - 1).performClick();
        waitFor("time picker", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<Long> scheduled() {
        AlarmManager manager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Trigger times of all alarms the app set, earliest first.
        return shadowOf(manager).getScheduledAlarms().stream().map(a -> a.triggerAtTime).sorted().collect(Collectors.toList());
    }

    /**
     * Tells whether the app has turned the receiver component on or off.
     */
    private static int receiverState() {
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), AlarmReceiver.class));
    }

    @Test
    public void alarmsAreScheduledForTheirNextTimeAndRemoved() throws Exception {
        ConfigActivity config = openSettings(reachStation("kcmt"));
        RecyclerView alarms = config.findViewById(R.id.profile_alarm_recycler_view);
        waitFor("add row", () -> alarms.getChildCount() == 1);
        long now = System.currentTimeMillis();
        long minute = DateUtils.MINUTE_IN_MILLIS;
        // An alarm three minutes ahead rings today; one three minutes past rings tomorrow.
        addAlarm(alarms, now + 3 * minute);
        waitFor("first alarm", () -> alarms.getChildCount() == 2);
        addAlarm(alarms, now - 3 * minute);
        waitFor("two alarms scheduled", () -> alarms.getChildCount() == 3 && scheduled().size() == 2);
        // The picker has no seconds, so the alarm falls up to a minute before now + 3 min. For
        // example, at 10:00:40 the alarm at 10:03 is 2 min 20 s away, inside (2, 3] minutes.
        long today = scheduled().get(0) - now;
        // A time already past today rings tomorrow: at 10:00:40 an alarm for 09:57 is a day minus
        // 3 min 40 s away, so after the day is taken off it falls inside (-4, -3] minutes.
        long tomorrow = scheduled().get(1) - now - DateUtils.DAY_IN_MILLIS;
        assertTrue(today > 2 * minute && today <= 3 * minute);
        assertTrue(tomorrow > -4 * minute && tomorrow <= -3 * minute);
        // The receiver stays enabled while any alarm is set.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());

        // The first row is removed; one alarm and the add row remain.
        alarms.getChildAt(0).findViewById(R.id.profile_alarm_item_remove).performClick();
        waitFor("one alarm left", () -> alarms.getChildCount() == 2 && scheduled().size() == 1);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        alarms.getChildAt(0).findViewById(R.id.profile_alarm_item_remove).performClick();
        waitFor("no alarm left", () -> alarms.getChildCount() == 1 && scheduled().isEmpty());
        // The receiver is switched off once no alarm is left, and this is waited for apart from
        // the count.
        waitFor("receiver off", () -> receiverState() == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    @Test
    public void aTimePickedAfterTheScreenIsRecreatedStillAddsTheAlarm() throws Exception {
        ConfigActivity config = openSettings(reachStation("kcmt"));
        RecyclerView alarms = config.findViewById(R.id.profile_alarm_recycler_view);
        waitFor("add row", () -> alarms.getChildCount() == 1);
        // With no alarms, the only row is the add row.
        alarms.getChildAt(0).performClick();
        waitFor("time picker", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        // Keeping the first dialog lets the wait tell it apart from the one shown after
        // recreation.
        Dialog first = ShadowDialog.getLatestDialog();

        // recreate returns the new ConfigActivity that replaces the old one.
        ConfigActivity turned = recreate(config);
        // The recreated screen shows a picker again, and that new dialog's confirm must add the
        // alarm.
        waitFor("time picker again", () -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().isShowing());
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list is read from the new activity, since the old one's views are gone.
        RecyclerView shown = turned.findViewById(R.id.profile_alarm_recycler_view);
        waitFor("alarm added", () -> shown.getChildCount() == 2 && scheduled().size() == 1);
    }

    /** Taps an about-us link and returns the page it opened in a custom tab. */
    private static String openedPage(View about, int link) {
        about.findViewById(link).performClick();
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        return page.getDataString();
    }

    @Test
    public void aboutUsDialsTheStationAndOpensItsPagesBesideTheVersion() throws Exception {
        ConfigActivity config = openSettings(reachStation("kcmt"));
        // A full-screen window in the configuration's theme, not a dialog.
        assertFalse(config.getWindow().isFloating());
        // The about-us entries are filled from the station, so the test waits for it to load.
        waitFor("station", () -> config.getViewModel().station.getValue() != null);
        // The app's version and version code show under the settings.
        assertTrue(texts(config.getWindow().getDecorView()).contains(config.getString(R.string.app_version)));
        assertTrue(texts(config.getWindow().getDecorView()).contains(String.valueOf(BuildConfig.VERSION_CODE)));
        View about = config.findViewById(R.id.config_station_contact_layout);

        about.findViewById(R.id.station_info_setting).performClick();
        // The phone entry starts a dial intent carrying the station's number.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://+1 206 555 0101", dial.getDataString());
        // Each page link opens a URL under the stub backend's base URL.
        assertEquals(StubBackend.BASE_URL + "/pages/kcmt-home.html", openedPage(about, R.id.station_website));
        assertEquals(StubBackend.BASE_URL + "/pages/terms.html", openedPage(about, R.id.station_tos));
        assertEquals(StubBackend.BASE_URL + "/pages/privacy.html", openedPage(about, R.id.station_privacy_policy));
    }
}
