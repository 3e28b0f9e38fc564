/*
 * Reads and updates the app's single state row as RxJava streams.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.melvolin.commotion.model.CommotionState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

/**
 * The one state row, written by the database's init callback.
 */
@Dao
public interface CommotionStateDao {

    /**
     * Matches by primary key; a state whose id has no row changes nothing.
     */
    @Update
    Completable saveState(CommotionState state);

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM commotion_state LIMIT 1")
    Observable<CommotionState> observeState();

    @Query("SELECT * FROM commotion_state LIMIT 1")
    Single<CommotionState> getState();

    /**
     * These setters have no WHERE clause and rely on the table holding one row.
     */
    @Query("UPDATE commotion_state SET accepted_eula = :accepted")
    Completable setEulaAccepted(boolean accepted);

    @Query("UPDATE commotion_state SET autoplay_enabled = :enabled")
    Completable setAutoplayEnabled(boolean enabled);

    /**
     * The Date passes through Converters as epoch milliseconds; null clears the reminder.
     */
    @Query("UPDATE commotion_state SET next_rating_reminder = :date")
    Completable setRatingReminderDate(Date date);
}
