/*
 * Reads and changes stored alarms as RxJava streams, sorted by time of day.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface AlarmDao {

    /**
     * Emits the sorted list again whenever the alarm table changes.
     */
    @Query("SELECT * FROM alarm ORDER BY hour, minute")
    Observable<List<Alarm>> observeAlarms();

    @Query("SELECT * FROM alarm ORDER BY hour, minute")
    Single<List<Alarm>> getAlarms();

    /**
     * Errors instead of succeeding when no alarm has this id.
     */
    @Query("SELECT * FROM alarm WHERE id = :id")
    Single<Alarm> getAlarm(int id);

    /**
     * Removes the row with the alarm's primary key.
     */
    @Delete
    Completable deleteAlarm(Alarm alarm);

    /**
     * Gives the new row's id.
     */
    @Insert
    Single<Long> insertAlarm(Alarm alarm);
}
