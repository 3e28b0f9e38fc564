/*
 * Stores notifications and streams them per station, newest first.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * A notification fetched again replaces its stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(Notification... notifications);

    /**
     * Removes the row with this notification's id.
     */
    @Delete
    Completable delete(Notification notification);

    /**
     * Rows with a null received date sort last, since SQLite treats nulls as smallest; the list
     * emits again on each table change.
     */
    @Query("SELECT * FROM notification WHERE station_id = :stationId ORDER BY received DESC")
    Observable<List<Notification>> getStationNotifications(int stationId);
}
