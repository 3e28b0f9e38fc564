/*
 * Room-backed access to the reported_item table, implementing ReportedItemDao with inserts,
 * deletes by entity or by station and identifier, and a live per-station query. Each write is
 * wrapped in Completable.fromCallable, so nothing touches the database until subscription, and
 * every subscription repeats the write inside its own transaction. Rows and ReportedItem objects
 * are mapped by fixed bind positions and named cursor columns, with timestamps passed through
 * Converters in both directions. The station query is a Room observable that re-reads the table
 * whenever reported_item changes.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportedItemDao_Impl implements ReportedItemDao {
  // Shared by every adapter and statement below; all transactions begin and end on this instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportedItem> __insertionAdapterOfReportedItem;

  private final EntityDeletionOrUpdateAdapter<ReportedItem> __deletionAdapterOfReportedItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByIdentifier;

  // Turns Date into a Long timestamp for binding and back when reading, with null passing through
  // in both directions.
  private final Converters __converters = new Converters();

  public ReportedItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportedItem = new EntityInsertionAdapter<ReportedItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so an unsaved item is not stored with id
        // 0; OR ABORT makes a constraint conflict throw, which fails the Completable.
        return "INSERT OR ABORT INTO `reported_item` (`id`,`timestamp`,`station_id`,`type`,`identifier`,`detail`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportedItem value) {
        // Bind positions 1 to 6 must follow the column order in the INSERT above: id, timestamp,
        // station_id, type, identifier, detail.
        stmt.bindLong(1, value.id);
        final Long _tmp;
        // A null Date, or a converter result of null, is written as a NULL timestamp rather than
        // 0.
        _tmp = __converters.dateToTimestamp(value.timestamp);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // stationId and type are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(3, value.stationId);
        stmt.bindLong(4, value.type);
        if (value.identifier == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.identifier);
        }
        if (value.detail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.detail);
        }
      }
    };
    this.__deletionAdapterOfReportedItem = new EntityDeletionOrUpdateAdapter<ReportedItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed item are ignored, and an
        // id with no row deletes nothing.
        return "DELETE FROM `reported_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportedItem value) {
        stmt.bindLong(1, value.id);
      }
    };
    // One compiled statement reused across calls; every acquire() must be paired with release().
    this.__preparedStmtOfDeleteItemByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null identifier this becomes identifier = NULL, which is never true in SQL, so
        // such a call deletes no rows.
        final String _query = "DELETE FROM reported_item WHERE station_id = ? and identifier = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ReportedItem reportedItem) {
    // The callable runs on each subscription, on the subscriber's scheduler, not when insert() is
    // called.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportedItem.insert(reportedItem);
          // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
          // back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final ReportedItem... reportedItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go in one transaction, so one failing item rolls back the whole batch; an
          // empty array inserts nothing.
          __insertionAdapterOfReportedItem.insert(reportedItems);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ReportedItem reportedItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE by id bound from this item.
          __deletionAdapterOfReportedItem.handle(reportedItem);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteItemByIdentifier(final int stationId, final String identifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction starts, and the statement is released in
        // finally after endTransaction, so it returns to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByIdentifier.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stationId);
        _argIndex = 2;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, identifier);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItemByIdentifier.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<ReportedItem>> getStationItems(final int stationId) {
    final String _sql = "SELECT * FROM reported_item WHERE station_id = ?";
    // Bound once here, so the stationId is fixed for the life of the returned Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    // Room re-runs the callable and emits a fresh list each time reported_item is invalidated;
    // false means the query is not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"reported_item"}, new Callable<List<ReportedItem>>() {
      @Override
      public List<ReportedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name on each run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          // Pre-sized to the row count; a station with no rows yields an empty list, not null.
          final List<ReportedItem> _result = new ArrayList<ReportedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportedItem _item;
            final Date _tmpTimestamp;
            final Long _tmp;
            // A NULL column gives the converter null, so the item's timestamp can be null.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __converters.fromTimestamp(_tmp);
            final int _tmpStationId;
            _tmpStationId = _cursor.getInt(_cursorIndexOfStationId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            // The constructor takes no id, so the row id is assigned to the field just after.
            _item = new ReportedItem(_tmpStationId,_tmpType,_tmpIdentifier,_tmpDetail,_tmpTimestamp);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id=_tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every run, including when mapping throws.
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run, so it goes back to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes as required; Converters is instead created directly in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
