package com.melvolin.commotion.model;

import androidx.annotation.IntDef;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@Entity(tableName = "reported_item")
public class ReportedItem {
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_MESSAGE = 2;

    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "station_id")
    public int stationId;

    /**
     * Inside this class, ItemType names the nested IntDef annotation, which shadows the model enum
     * of the same name.
     */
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

    @Ignore
    public ReportedItem(int stationId, @ItemType int type, String identifier, String detail) {
        this(stationId, type, identifier, detail, new Date());
    }

    @IntDef({ITEM_TYPE_USER, ITEM_TYPE_MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }
}
