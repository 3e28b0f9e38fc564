/*
 * Stores items the user reported and streams them per station.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface ReportedItemDao {

    /**
     * Uses Room's default conflict strategy, which aborts, so an id already stored makes the
     * Completable fail.
     */
    @Insert
    Completable insert(ReportedItem reportedItem);

    @Insert
    Completable insertAll(ReportedItem... reportedItems);

    @Delete
    Completable delete(ReportedItem reportedItem);

    /**
     * Matches by station and identifier only, so every report of that identifier is deleted,
     * whatever its type.
     */
    @Query("DELETE FROM reported_item WHERE station_id = :stationId and identifier = :identifier")
    Completable deleteItemByIdentifier(int stationId, String identifier);

    @Query("SELECT * FROM reported_item WHERE station_id = :stationId")
    Observable<List<ReportedItem>> getStationItems(int stationId);
}
