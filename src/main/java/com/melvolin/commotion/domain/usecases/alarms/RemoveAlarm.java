/*
 * Removes an alarm through the injected repository without giving the caller any outcome. invoke
 * subscribes to the repository's Completable and returns at once, and failures are only logged.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class RemoveAlarm {
    /**
     * Tag for the failure log line written in onError.
     */
    private static final String TAG = "RemoveAlarm";

    private final AlarmRepository mAlarmRepository;

    @Inject
    public RemoveAlarm(AlarmRepository alarmRepository) {
        this.mAlarmRepository = alarmRepository;
    }

    public void invoke(Alarm alarm) {
        // Subscribing triggers the removal. The observer disposes itself after completing or
        // failing, so invoke holds no reference to clean up.
        mAlarmRepository.removeAlarm(alarm)
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                dispose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "Failed to remove alarm.", e);
                                dispose();
                            }
                        });
    }
}
