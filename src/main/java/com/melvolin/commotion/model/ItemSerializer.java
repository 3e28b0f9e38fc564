/*
 * Gson adapter converting stream Items to and from JSON. Serialization writes the ids, a timestamp
 * in seconds, the numeric type and the data as the type's model class. Deserialization requires
 * streamuuid, turns a deleteStream message into a DELETE item, and otherwise reads the fields and
 * decodes detail into the class that ItemType gives. Ad and Song data replace the identifying id
 * with their own id.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes and deserializes an Item from JSON.
 */

public class ItemSerializer implements JsonSerializer<Item>, JsonDeserializer<Item> {
    private static final String ADD_STREAM_ITEM_TYPE = "addStream";

    private static final String DELETE_STREAM_ITEM_TYPE = "deleteStream";

    @Override
    public JsonElement serialize(Item item, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        obj.addProperty("streamuuid", item.instanceId);
        obj.addProperty("parentstreamuuid", item.parentId);
        obj.addProperty("userpublickey", item.userId);
        // Truncates to whole seconds, so 1500999 ms is written as 1500 and the milliseconds are
        // lost.
        obj.addProperty("timestamp", item.date.getTime() / 1000);

        obj.addProperty("streamtypeid", item.type.getValue());
        obj.add("detail", context.serialize(item.data, item.type.getKlass()));

        return obj;
    }

    /**
     * Unchecked exception thrown when a required key is missing; it propagates out of Gson to the
     * caller.
     */
    static class InvalidItemException extends RuntimeException {
        InvalidItemException(String reason) {
            super(reason);
        }
    }

    @Override
    public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Item item = new Item();

        JsonObject obj = json.getAsJsonObject();

        // instance ID
        String instanceId = Utils.getJsonString(obj, "streamuuid");
        if (instanceId == null) {
            throw new InvalidItemException("streamuuid cannot be null.");
        }
        item.instanceId = instanceId;

        // Matching ignores case, and such an item carries only its instance id, used as its
        // identifying id.
        if (DELETE_STREAM_ITEM_TYPE.equalsIgnoreCase(Utils.getJsonString(obj, "type"))) {
            item.type = ItemType.DELETE;

            item.identifyingId = item.instanceId;
        } else {
            // identifying id
            item.identifyingId = item.instanceId;

            item.parentId = Utils.getJsonString(obj, "parentstreamuuid");
            item.userId = Utils.getJsonString(obj, "userpublickey");
            item.date = Utils.getJsonDate(obj, "timestamp");

            // type
            Integer type = Utils.getJsonInteger(obj, "streamtypeid");
            if (type == null) {
                throw new InvalidItemException("streamtypeid cannot be null.");
            }
            // Maps the wire number through ItemType; for example, 2 gives SONG and 3 gives SHOUT.
            item.type = ItemType.get(type);

            JsonElement element = obj.get("detail");
            // A primitive detail holds JSON text, so it is parsed into an element and the raw
            // string kept as payload; an object detail stores its own JSON text.
            if (element.isJsonPrimitive()) {
                String string = element.getAsString();

                JsonParser parser = new JsonParser();
                element = parser.parse(string);

                item.payload = string;
            } else if (element.isJsonObject()) {
                item.payload = element.toString();
            }

            Type klass = item.type.getKlass();
            if (klass != null) {
                Object objValue = context.deserialize(element, klass);

                // Ads and songs take their content id as identifyingId, so repeated plays of one
                // song share it and match through Item.referencesItem.
                if (objValue instanceof Ad) {
                    Ad ad = (Ad) objValue;

                    item.identifyingId = ad.id;
                } else if (objValue instanceof Song) {
                    // Songs use their song uuid as the identifying ID.
                    Song song = (Song) objValue;

                    item.identifyingId = song.id;

                    song.artwork =  song.getImageUrl(300);
                }

                item.data = objValue;
            }
        }

        return item;
    }
}
