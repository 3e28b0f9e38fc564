/*
 * Declares the Room database and its DAOs, and keeps its schema and first rows in step across
 * versions. A new database gets its first rows from the init callback. An older one gets the
 * migrations, which both run the same repair: create every missing table, then add any missing
 * first row. Neither migration alters a table that already exists.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

/**
 * Room checks the tables after a migration against these entities, so each CREATE in TABLES must
 * match what Room expects for its entity. Converters named here apply to every entity and DAO.
 */
@Database(entities = {Account.class, Identity.class, CommotionState.class, Alarm.class,
        Notification.class, Vote.class, Item.class, ReportedItem.class},
        version = 3, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class CommotionDatabase extends RoomDatabase {

    // Room implements these accessors; each returns a DAO bound to this database.
    public abstract UserDao userDao();

    public abstract AlarmDao alarmDao();

    public abstract CommotionStateDao commotionStateDao();

    public abstract NotificationDao notificationDao();

    public abstract ReportedItemDao reportedItemDao();

    /**
     * The tables of this version, as Room creates them; a migration adds those an older database
     * lacks and keeps the rows of those it has.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `type` INTEGER, `name` TEXT, `profile_image` TEXT, `active` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `identity` (`id` INTEGER NOT NULL, `commotion_private_key` TEXT, `commotion_public_key` TEXT, `aws_sns_endpoint` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `commotion_state` (`id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, `autoplay_enabled` INTEGER NOT NULL, `autoplay_set` INTEGER NOT NULL, `accepted_eula` INTEGER NOT NULL, `trivia_enabled` INTEGER NOT NULL, `trivia_set` INTEGER NOT NULL, `next_rating_reminder` INTEGER, `aws_endpoint` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, `received` INTEGER, `content` TEXT, `channel` TEXT, `subscription_id` TEXT, `url` TEXT, `was_viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` TEXT, `stream_id` TEXT, `value` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vote_song_id` ON `vote` (`song_id`)",
            "CREATE TABLE IF NOT EXISTS `favorite` (`instance_id` TEXT, `parent_id` TEXT, `user_id` TEXT, `date` INTEGER, `type` INTEGER, `payload` TEXT, `identifying_id` TEXT NOT NULL, PRIMARY KEY(`identifying_id`))",
            "CREATE TABLE IF NOT EXISTS `reported_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `station_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `identifier` TEXT, `detail` TEXT, `timestamp` INTEGER)"
    };

    // A version 1 database runs this step and then the 2 to 3 step. The second pass finds
    // everything in place and adds nothing.
    public static final Migration DB_MIGRATION_v1_v2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            addMissingTablesAndRows(database);
        }
    };

    public static final Migration DB_MIGRATION_v2_v3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            addMissingTablesAndRows(database);
        }
    };

    /**
     * A new database starts with the state row, the identity and the active Commotion account.
     */
    public static final RoomDatabase.Callback DB_INIT_CALLBACK = new RoomDatabase.Callback() {
        // Runs once, when Room first creates the file, after the tables exist.
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase database) {
            // ABORT fits a fresh database, where none of these rows can exist yet; a failure
            // throws instead of passing silently.
            insertFirstRows(database, SQLiteDatabase.CONFLICT_ABORT);
        }
    };

    private static void addMissingTablesAndRows(SupportSQLiteDatabase database) {
        // Each statement uses IF NOT EXISTS, so tables already present keep their rows. The vote
        // index comes after its table in the array, and has to.
        for (String table : TABLES) {
            database.execSQL(table);
        }
        // IGNORE skips any first row that conflicts with a stored one, so the settings and
        // identity already stored stay as they are.
        insertFirstRows(database, SQLiteDatabase.CONFLICT_IGNORE);
    }

    // conflictAlgorithm is one of SQLiteDatabase's CONFLICT_ constants and applies to all three
    // inserts.
    private static void insertFirstRows(SupportSQLiteDatabase database, int conflictAlgorithm) {
        // Each model class supplies its own first-row values.
        database.insert("commotion_state", conflictAlgorithm, CommotionState.getInitialValues());
        database.insert("identity", conflictAlgorithm, Identity.getInitialValues());
        database.insert("account", conflictAlgorithm, Account.getInitialValues());
    }
}
