/*
 * Schedules a 6:45 alarm through the service's injected repository, then takes it out of the
 * shadow AlarmManager to stand for a restart, and broadcasts BOOT_COMPLETED. The broadcast must
 * enqueue EnableAlarmsJobIntentService as a job. Running that service's work must then put back an
 * alarm with the original trigger time.
 */
package com.melvolin.commotion.services.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.melvolin.commotion.AppRun;
import com.melvolin.commotion.model.Alarm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * After a restart the receiver has the stored alarms set again through
 * EnableAlarmsJobIntentService.
 */
@RunWith(RobolectricTestRunner.class)
public class EnableAlarmsJobIntentServiceTest {

    @Test
    public void theAlarmsAreSetAgainAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the service makes Hilt fill in its repository; the same instance's work is run
        // below.
        EnableAlarmsJobIntentService service = Robolectric.buildService(EnableAlarmsJobIntentService.class).create().get();
        service.mAlarmRepository.addAlarm(new Alarm(6, 45)).blockingAwait();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Unlike peek, getNextScheduledAlarm removes the alarm it returns, which is how the
        // restart's loss of alarms is simulated.
        long trigger = alarms.getNextScheduledAlarm().getTriggerAtMs();
        assertNull("the restart has cleared the alarms", alarms.peekNextScheduledAlarm());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Gives the broadcast time to reach the receiver before the pending jobs are read.
        AppRun.runFor(100);
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Only the first pending job is checked, and only for its service class.
        assertEquals(EnableAlarmsJobIntentService.class.getName(), jobs.get(0).getService().getClassName());
        // Robolectric's JobScheduler keeps the job: it is run as Android runs a JobIntentService's
        // work, on a background thread, with the intent that enableAlarms enqueued.
        Thread job = new Thread(() -> service.onHandleWork(new Intent()));
        job.start();
        // join waits until the work returns; the alarm may still be set asynchronously afterwards,
        // hence the wait below.
        job.join();
        AppRun.waitFor("the alarm set again", () -> alarms.peekNextScheduledAlarm() != null);
        // The alarm comes back with the trigger time it had before it was cleared.
        assertEquals(trigger, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
