/*
 * Adds an alarm through the injected repository as a fire-and-forget call. invoke subscribes to
 * the repository's Completable and returns at once, so the caller gets no result or error back; a
 * failure is only written to the log.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class AddAlarm {

    public static final String TAG = "AddAlarm";

    private final AlarmRepository mAlarmRepository;

    @Inject
    public AddAlarm(AlarmRepository alarmRepository) {
        this.mAlarmRepository = alarmRepository;
    }

    /**
     * Subscribing starts the repository work. The observer disposes itself after either terminal
     * event, whether completion or error.
     */
    public void invoke(Alarm alarm) {
        mAlarmRepository.addAlarm(alarm)
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                dispose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "Failed to add alarm.", e);
                                dispose();
                            }
                        });
    }
}
