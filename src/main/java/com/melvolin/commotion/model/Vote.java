/*
 * Room entity storing one vote per song; the unique song_id index allows only a single row for
 * each song id. Factory methods build UP, DOWN or NONE votes from raw ids or from an Item and a
 * Song. The Value enum maps these to 1, -1 and 0 for storage and back.
 */
package com.melvolin.commotion.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;

@Entity(tableName = "vote", indices = @Index(value = "song_id", unique = true))
public class Vote {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "song_id")
    public String songId = Utils.ZERO_UUID;
    @ColumnInfo(name = "stream_id")
    public String streamId = Utils.ZERO_UUID;
    public Vote.Value value;

    public static Vote create(String streamId, String songId, Vote.Value value) {
        return new Vote(streamId, songId, value);
    }

    public static Vote up(String streamId, String songId) {
        return create(streamId, songId, Value.UP);
    }

    public static Vote up(Item stream, Song song) {
        return up(stream.instanceId, song.id);
    }

    public static Vote down(String streamId, String songId) {
        return create(streamId, songId, Value.DOWN);
    }

    public static Vote down(Item stream, Song song) {
        return down(stream.instanceId, song.id);
    }

    public static Vote none(String streamId, String songId) {
        return create(streamId, songId, Value.NONE);
    }

    public static Vote none(Item stream, Song song) {
        return none(stream.instanceId, song.id);
    }


    /**
     * No-arg constructor for Room; the private constructor is reached only through create.
     */
    public Vote() {
    }

    private Vote(String streamId, String songId, Vote.Value value) {
        this.value = value;
        this.songId = songId;
        this.streamId = streamId;
    }

    public boolean none() {
        return this.value == Value.NONE;
    }

    public boolean up() {
        return this.value == Value.UP;
    }

    public boolean down() {
        return this.value == Value.DOWN;
    }

    public enum Value {
        UP(1),
        DOWN(-1),
        NONE(0);

        private final int mValue;

        public int getValue() {
            return mValue;
        }

        /**
         * Any input other than 1 or -1 maps to NONE, e.g. 5 gives NONE, so getValue of the result
         * may differ from the argument.
         */
        public static Value valueFor(int value) {
            switch (value) {
                case 1:
                    return Value.UP;
                case -1:
                    return Value.DOWN;
                default:
                    return Value.NONE;
            }
        }

        Value(int value) {
            mValue = value;
        }

    }

}
