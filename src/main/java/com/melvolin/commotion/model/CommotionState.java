/*
 * Room entity for the app's settings row, holding the current station id, autoplay and trivia
 * flags, EULA acceptance, the next rating reminder date and an endpoint string. getInitialValues
 * builds a default row with id 0 and the reminder set ahead, then converts it through
 * getContentValues, whose keys mirror the ColumnInfo column names.
 */
package com.melvolin.commotion.model;

import android.content.ContentValues;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * Stores state of the app like current station.
 */

@Entity(tableName = "commotion_state")
public class CommotionState {
    @PrimaryKey
    public int id = 0;

    @ColumnInfo(name = "station_id")
    public int currentStation = 0;

    @ColumnInfo(name = "autoplay_enabled")
    public boolean isAutoPlayEnabled = false;
    @ColumnInfo(name = "autoplay_set")
    public boolean isAutoPlaySet = false;

    @ColumnInfo(name = "accepted_eula")
    public boolean didAcceptEula = false;

    @ColumnInfo(name = "trivia_enabled")
    public boolean isTriviaEnabled = false;
    @ColumnInfo(name = "trivia_set")
    public boolean isTriviaSet = false;

    @ColumnInfo(name = "next_rating_reminder")
    public Date nextRatingReminder = null;
    @ColumnInfo(name = "aws_endpoint")
    public String awsEndpoint = null;

    public static ContentValues getInitialValues() {
        CommotionState initialState = new CommotionState();

        // Calendar.add rolls over month ends; for example, called on the 30th of a 30-day month,
        // the reminder lands on the 3rd of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Start prompting users to rate the app after 3 days.
        calendar.add(Calendar.DAY_OF_MONTH, 3);

        initialState.nextRatingReminder = calendar.getTime();

        return initialState.getContentValues();
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("id", id);
        values.put("station_id", currentStation);

        values.put("autoplay_enabled", isAutoPlayEnabled);
        values.put("autoplay_set", isAutoPlaySet);

        values.put("trivia_enabled", isTriviaEnabled);
        values.put("trivia_set", isTriviaSet);

        values.put("accepted_eula", didAcceptEula);

        // Dates are stored as epoch milliseconds, and null fields are written with putNull, so the
        // column is explicitly cleared rather than omitted from the values.
        if (nextRatingReminder != null) {
            values.put("next_rating_reminder", nextRatingReminder.getTime());
        } else {
            values.putNull("next_rating_reminder");
        }

        if (awsEndpoint != null) {
            values.put("aws_endpoint", awsEndpoint);
        } else {
            values.putNull("aws_endpoint");
        }

        return values;
    }
}
