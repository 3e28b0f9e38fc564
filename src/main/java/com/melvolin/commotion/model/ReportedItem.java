package com.melvolin.commotion.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * A user or message reported on a station.
 */
public class ReportedItem {
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_MESSAGE = 2;

    public int id;
    public int stationId;

    @ItemType
    public int type;

    public String identifier;
    public String detail;
    public Date timestamp;

    public ReportedItem(int stationId, @ItemType int type, String identifier, String detail, Date timestamp) {
        this.stationId = stationId;
        this.type = type;
        this.identifier = identifier;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    /**
     * Uses the current time as the report timestamp.
     */
    public ReportedItem(int stationId, @ItemType int type, String identifier, String detail) {
        this(stationId, type, identifier, detail, new Date());
    }

    /**
     * Source-only annotation limiting type to the two constants at compile time; nothing is
     * checked at run time.
     */
    @IntDef({ITEM_TYPE_USER, ITEM_TYPE_MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }
}
