/*
 * Exposes the repository's alarm list as an Observable. invoke adds no logic of its own, so
 * emission timing, threads and errors are whatever AlarmRepository.getAlarms provides.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAlarms {

    private final AlarmRepository mAlarmRepository;

    @Inject
    public GetAlarms(AlarmRepository alarmRepository) {
        this.mAlarmRepository = alarmRepository;
    }

    public Observable<List<Alarm>> invoke() {
        return mAlarmRepository.getAlarms();
    }
}
