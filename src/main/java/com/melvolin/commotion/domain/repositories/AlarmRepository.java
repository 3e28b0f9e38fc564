/*
 * Declares alarm storage and scheduling: a lookup by int id, a stream of the alarm list, and
 * Completable operations that keep adding and removing an alarm separate from scheduling and
 * cancelling it.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AlarmRepository {
    Single<Alarm> getAlarm(int id);

    Observable<List<Alarm>> getAlarms();

    Completable addAlarm(Alarm alarm);

    Completable removeAlarm(Alarm alarm);

    Completable scheduleAlarm(Alarm alarm);

    Completable cancelAlarm(Alarm alarm);
}
