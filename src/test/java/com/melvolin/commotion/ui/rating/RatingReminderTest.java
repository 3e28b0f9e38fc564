/*
 * Writes the rating reminder date through a second database connection, reaches the kcmt station,
 * and checks whether the station screen shows the RateDialogFragment. storedReminder reads the
 * same state back, so each test can wait until the dialog's answer reaches the database. Rating,
 * or a decline with the check box clear, ends the reminder (null); a decline with the box set
 * moves it three days ahead.
 */
package com.melvolin.commotion.ui.rating;

import static com.melvolin.commotion.AppRun.nextStarted;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.start;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.TestDatabase;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.ui.station.StationActivity;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The station screen reminds the user to rate the app once the reminder is due.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingReminderTest extends StubBackendTest {
    /** The app's database, as a second connection. */
    @Rule
    public final TestDatabase mDatabase = new TestDatabase();
    /**
     * Field order matters: mDatabase is initialized first, so its get() can be called here.
     */
    private final CommotionStateRepositoryImpl mState = new CommotionStateRepositoryImpl(mDatabase.get());

    /** Makes the reminder due: its date passed a minute ago. */
    private void makeDue() {
        // blockingAwait makes the write finish before the station screen starts and reads the
        // date.
        mState.setReminderDate(new Date(System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS)).blockingAwait();
    }

    private Date storedReminder() {
        // Null means the reminder has ended, and no later station screen shows it.
        return mState.getState().blockingGet().nextRatingReminder;
    }

    /** The reminder's view, once the station screen shows it. */
    private static View reminder(StationActivity station) throws Exception {
        waitFor("rating reminder", () -> {
            Fragment dialog = station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
            return dialog != null && dialog.getView() != null;
        });
        return station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment").requireView();
    }

    private static void assertNoReminder(StationActivity station) throws Exception {
        // Runs for 11000 ms so that a reminder shown after a delay would have appeared; a short
        // wait could pass while a dialog was still pending.
        runFor(11000);
        assertNull(station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment"));
    }

    @Test
    public void aDueReminderIsShownAndRatingOpensTheStoreAndEndsIt() throws Exception {
        makeDue();
        StationActivity station = reachStation("kcmt");
        // continue_button is the rate choice, which starts the store intent checked next.
        reminder(station).findViewById(R.id.continue_button).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melvolin.commotion", store.getDataString());
        // The date is cleared on its own schedule after the store opens, hence the wait rather
        // than an immediate check.
        waitFor("reminder ended", () -> storedReminder() == null);
        // The next station screen asks no more.
        assertNoReminder(start(new Intent(station, StationActivity.class)));
    }

    @Test
    public void aDeclinedReminderComesBackInThreeDaysOnlyWhenAsked() throws Exception {
        makeDue();
        StationActivity station = reachStation("kcmt");
        View dialog = reminder(station);
        ((CheckBox) dialog.findViewById(R.id.reminder_check_box)).setChecked(true);
        dialog.findViewById(R.id.cancel_button).performClick();
        // Computed after the click, so a date stored a moment later falls within a minute of it;
        // for a tap at t, the expected date is t plus 259,200,000 ms.
        long inThreeDays = System.currentTimeMillis() + 3 * DateUtils.DAY_IN_MILLIS;
        waitFor("reminder in three days", () -> storedReminder() != null
                && Math.abs(storedReminder().getTime() - inThreeDays) < DateUtils.MINUTE_IN_MILLIS);
        // Not due yet: the next station screen does not ask.
        assertNoReminder(start(new Intent(station, StationActivity.class)));

        // Moving the date back into the past makes the reminder due again without waiting three
        // days.
        makeDue();
        // This decline leaves the check box clear, so the reminder ends instead of moving ahead.
        reminder(start(new Intent(station, StationActivity.class))).findViewById(R.id.cancel_button).performClick();
        waitFor("reminder ended", () -> storedReminder() == null);
    }
}
