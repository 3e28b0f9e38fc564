/*
 * Reaches the kcmt station, then adds a 7:30 alarm through the repository, injected the way Hilt
 * injects AlarmReceiver. It fires the scheduled alarm through Robolectric's ShadowAlarmManager.
 * Firing must start a request for the live stream and leave a newly scheduled alarm with the same
 * trigger time as the fired one.
 */
package com.melvolin.commotion.receivers;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.CommotionApp_HiltComponents;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.model.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A wake-up alarm plays the station and is set again for the next day.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest extends StubBackendTest {
    @Test
    public void anAlarmPlaysTheStationAndIsSetAgain() throws Exception {
        reachStation("kcmt");
        // The alarm is set through the app's alarm repository, as Hilt gives it to the receiver.
        AlarmReceiver injected = new AlarmReceiver();
        ((CommotionApp_HiltComponents.SingletonC) ((CommotionApp) RuntimeEnvironment.getApplication()).generatedComponent())
                .injectAlarmReceiver(injected);
        // blockingAwait ensures the alarm is scheduled before the AlarmManager is peeked.
        injected.mAlarmRepository.addAlarm(new Alarm(7, 30)).blockingAwait();
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // Kept so that its trigger time can be compared with that of the alarm scheduled after
        // firing.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // No stream request has been made before firing, so any request seen later can only come
        // from the alarm.
        assertEquals(0, StubBackend.liveStreamRequests());

        // The alarm's intent carries its ALARM_ID, by which the receiver sets it again.
        alarms.fireAlarm(alarm);
        // Firing removes the alarm from the schedule, so any alarm seen afterwards was set anew.
        assertNull(alarms.peekNextScheduledAlarm());
        waitFor("the station's stream", () -> StubBackend.liveStreamRequests() > 0);
        waitFor("the alarm set again", () -> alarms.peekNextScheduledAlarm() != null);
        // The alarm set again must trigger at exactly the time the fired one had.
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
