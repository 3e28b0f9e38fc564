/*
 * Room entity and Gson model for a received notification tied to a station. The nested Serializer
 * reads id, wallId, timestamp and message from the top level, and subscriptionId and url from a
 * nested payload object. Serialization writes back only the four top-level fields, so channel,
 * subscriptionId, url and wasViewed are left out of the JSON.
 */
package com.melvolin.commotion.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.util.Utils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Date;

@Entity(tableName = "notification")
public class Notification {
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @ColumnInfo(name = "station_id")
    @SerializedName("wallId")
    public int stationId;

    @SerializedName("timestamp")
    public Date received;

    @SerializedName("message")
    public String content;

    public String channel;

    @ColumnInfo(name = "subscription_id")
    public String subscriptionId;

    public String url;

    /**
     * Defaults to false and is never set by the deserializer, so newly parsed notifications start
     * unviewed.
     */
    @ColumnInfo(name = "was_viewed")
    public boolean wasViewed = false;

    public static class Serializer implements JsonSerializer<Notification>, JsonDeserializer<Notification> {
        @Override
        public Notification deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = element.getAsJsonObject();
            Notification notification = new Notification();
            // The helper returns Integer, so unboxing into these int fields throws if it yields
            // null.
            notification.id = Utils.getJsonInteger(object, "id");
            notification.stationId = Utils.getJsonInteger(object, "wallId");
            notification.received = Utils.getJsonDate(object, "timestamp");
            notification.content = Utils.getJsonString(object, "message");

            JsonObject payload = object.getAsJsonObject("payload");
            notification.subscriptionId = Utils.getJsonString(payload, "subscriptionId");
            notification.url = Utils.getJsonString(payload, "url");

            return notification;
        }

        @Override
        public JsonElement serialize(Notification notification, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject object = new JsonObject();
            object.addProperty("id", notification.id);
            object.addProperty("wallId", notification.stationId);
            // Writes milliseconds, unlike ItemSerializer, which writes seconds; received must be
            // non-null here.
            object.addProperty("timestamp", notification.received.getTime());
            object.addProperty("message", notification.content);
            return object;
        }
    }
}
