package com.melvolin.commotion.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Item represents anything that appears in the stream: shouts, votes, songs etc.
 */
@Entity(tableName = "favorite")
public class Item {
    /**
     * Unique ID of this item instance.
     */
    @ColumnInfo(name = "instance_id")
    @SerializedName("streamUuid")
    public String instanceId;

    /**
     * ID of the stream item this item replies to.
     */
    @ColumnInfo(name = "parent_id")
    @SerializedName("parentstreamuuid")
    public String parentId;

    @ColumnInfo(name = "user_id")
    @SerializedName("userpublickey")
    public String userId;

    public Date date;
    public ItemType type;

    /**
     * Original string used to create this object.
     */
    @SerializedName("detail")
    public String payload;

    /**
     * Custom model specific to the concrete type.
     */
    @Ignore
    public Object data;

    /**
     * Identifier used to match items that refer to the same content.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "identifying_id")
    public String identifyingId;

    /**
     * Returns the more recent of two items.
     */
    public static Item mostRecentItem(Item first, Item second) {
        // Ties go to the second item. Both dates must be non-null.
        if (first.date.after(second.date))
            return first;
        return second;
    }

    public boolean isReply() {
        return !TextUtils.isEmpty(parentId);
    }

    public boolean isSong() {
        return getSong() != null;
    }

    /**
     * Each getter casts data only when the type matches, so a mismatched payload throws
     * ClassCastException.
     */
    public Song getSong() {
        if (type == ItemType.SONG)
            return (Song) data;
        return null;
    }

    public boolean isMessage() {
        return getMessage() != null;
    }

    /**
     * ADMIN and SHOUT items both carry a Message.
     */
    public Message getMessage() {
        if (type == ItemType.ADMIN
                || type == ItemType.SHOUT)
            return (Message) data;
        return null;
    }

    public boolean isAd() {
        return getAd() != null;
    }

    public Ad getAd() {
        if (type == ItemType.AD) {
            return (Ad) data;
        }
        return null;
    }

    /**
     * Two null identifyingIds count as equal here.
     */
    public boolean referencesItem(Item item) {
        return TextUtils.equals(this.identifyingId, item.identifyingId);
    }
}
