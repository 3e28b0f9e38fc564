/*
 * Reschedules every stored alarm as background work. enableAlarms enqueues a job under one fixed
 * id with an empty intent. onHandleWork takes the first alarm list the repository emits, schedules
 * all of its alarms concurrently, and logs the count once every schedule completes. Any failure
 * goes to the non-fatal logger instead of escaping the job.
 */
package com.melvolin.commotion.services.jobs;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.util.stream.Collectors;

import javax.inject.Inject;

public class EnableAlarmsJobIntentService extends Hilt_EnableAlarmsJobIntentService
{
    private static final String TAG = "EnableAlarmsJob";

    /**
     * Every enqueueWork call for this service passes this same id, as JobIntentService expects one
     * id per service class.
     */
    private static final int JOB_ID = -4367;

    @Inject AlarmRepository mAlarmRepository;

    public static void enableAlarms(@NonNull Context context)
    {
        enqueueWork(context, EnableAlarmsJobIntentService.class, JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent)
    {
        // firstOrError uses only the first emitted list and errors if the stream completes without
        // one. Completable.merge subscribes to every schedule at once, so one failing alarm fails
        // the whole merge. An empty list completes at once and logs "Scheduled 0 alarms."
        mAlarmRepository.getAlarms().firstOrError()
                .flatMapCompletable(alarms -> Completable.merge(alarms.stream()
                        .map(mAlarmRepository::scheduleAlarm)
                        .collect(Collectors.toList()))
                        .doOnComplete(() -> Log.d(TAG, "Scheduled " + alarms.size() + " alarms.")))
                .subscribe(new DisposableCompletableObserver()
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        Utils.logNonFatalException(e);
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
