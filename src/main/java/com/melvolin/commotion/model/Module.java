/*
 * Describes a configurable module: its kind, button caption and image, an optional image URL, a
 * station-title flag and a type-specific config. The nested Deserializer reads moduleType and maps
 * it through Type.get. It picks the config class for that kind, decodes moduleData into it, then
 * copies the button fields by hand. Elements that are not objects or lack moduleType deserialize
 * to null.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.config.GenericModule;
import com.melvolin.commotion.model.config.SubscriptionModule;
import com.melvolin.commotion.model.config.WebModule;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Module<T> {
    @SerializedName("moduleType")
    public Type type;

    @SerializedName("buttonCaption")
    public String name;

    @SerializedName("buttonImage")
    public String image;

    @SerializedName("buttonImageUrl")
    public String imageUrl;

    @SerializedName("showStationTitle")
    public int showStationTitle;

    /**
     * Concrete class depends on type and is chosen by Deserializer.
     */
    @SerializedName("moduleData")
    public T config;

    public static class Deserializer implements JsonDeserializer<Module> {
        /**
         * Builds a fresh Module whose only set field is config; the caller fills in the rest.
         */
        private <T> Module<T> deserializeModule(JsonElement element, Class<T> classOfT, JsonDeserializationContext context) {
            Module<T> module = new Module<>();
            module.config = context.deserialize(element, classOfT);
            return module;
        }

        @Override
        public Module deserialize(JsonElement element, java.lang.reflect.Type elementType, JsonDeserializationContext context) throws JsonParseException {
            if (element.isJsonObject()
                    && element.getAsJsonObject().get("moduleType") != null) {
                JsonObject obj = element.getAsJsonObject();
                Type type = Type.get(obj.get("moduleType").getAsString());
                JsonElement moduleConfig = obj.get("moduleData");

                Module module = null;
                // For example, WebView, Station and VideoPlayer decode moduleData as WebModule,
                // Subscription uses SubscriptionModule, and every other name, including
                // unrecognised ones, uses GenericModule.
                switch (type) {
                    case WEB_VIEW:
                    case STATION:
                    case VIDEO_PLAYER:
                        module = deserializeModule(moduleConfig, WebModule.class, context);
                        break;

                    case SUBSCRIPTION:
                        module = deserializeModule(moduleConfig, SubscriptionModule.class, context);
                        break;

                    case ALARM:
                    case FAVORITES:
                    case STREAM:
                    case FEATURED:
                    case PLAYLIST:
                    case UNKNOWN:
                    default:
                        module = deserializeModule(moduleConfig, GenericModule.class, context);
                        break;
                }

                // buttonCaption, buttonImage and showStationTitle are read unconditionally, so a
                // module lacking any of them throws NullPointerException; only buttonImageUrl is
                // optional.
                module.type = type;
                module.name = obj.get("buttonCaption").getAsString();
                module.image = obj.get("buttonImage").getAsString();
                if (obj.has("buttonImageUrl")) {
                    module.imageUrl = obj.get("buttonImageUrl").getAsString();
                }
                module.showStationTitle = obj.get("showStationTitle").getAsInt();

                return module;
            }

            return null;
        }
    }

    public enum Type {
        SUBSCRIPTION("Subscription"),
        VIDEO_PLAYER("VideoPlayer"),
        WEB_VIEW("WebView"),
        ALARM("Alarm"),
        FAVORITES("Favorites"),
        STREAM("Stream"),
        FEATURED("Featured"),
        STATION("Station"),
        PLAYLIST("Playlist"),
        UNKNOWN("Unknown");

        /**
         * Keyed by the exact wire string, so lookup is case-sensitive; for example, webview
         * resolves to UNKNOWN.
         */
        private static final Map<String, Type> sTypeMap = new HashMap<>();

        static {
            Type[] types = values();
            for (Type type : types) {
                sTypeMap.put(type.value, type);
            }
        }

        /**
         * Falls back to UNKNOWN rather than null, so the deserializer's switch never receives
         * null.
         */
        static Type get(String key) {
            Type result = sTypeMap.get(key);
            if (result == null) {
                return UNKNOWN;
            }

            return result;
        }

        private final String value;

        Type(String value) {
            this.value = value;
        }
    }
}
