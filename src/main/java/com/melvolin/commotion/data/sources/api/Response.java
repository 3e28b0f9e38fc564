/*
 * Models the common envelope of backend replies. Every reply has a status and a message, and each
 * nested subclass exposes one public field as its payload and returns it from getData.
 * getDataOptional wraps whatever getData returns, which turns a missing payload into an empty
 * Optional.
 */
package com.melvolin.commotion.data.sources.api;

import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.StationRecommendation;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.stream.Song;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public abstract class Response<T> {
    public String status;
    public String message;

    private static final String SUCCESS_STATUS = "ok";
    private static final String ERROR_STATUS = "error";

    /**
     * The check is case-insensitive, so ok and OK both count, and a null status is never a
     * success.
     */
    public boolean isSuccess() {
        return status != null && status.equalsIgnoreCase(SUCCESS_STATUS);
    }

    /**
     * isError is not the negation of isSuccess: a null or error status gives true, ok gives false,
     * and any other status, such as pending, makes both methods return false.
     */
    public boolean isError() {
        return status == null || status.equalsIgnoreCase(ERROR_STATUS);
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * For Empty this is always empty, since its getData returns null.
     */
    public Optional<T> getDataOptional() {
        return Optional.ofNullable(getData());
    }

    @SuppressWarnings("NullableProblems")
    public abstract T getData();

    public static class RecommendedStations extends Response<List<StationRecommendation>> {
        public List<StationRecommendation> recommended;

        @Override
        public List<StationRecommendation> getData() {
            return recommended;
        }
    }

    public static class User extends Response<String> {
        public String caption;

        @Override
        public String getData() {
            return caption;
        }
    }

    public static class Notifications extends Response<List<Notification>> {
        public List<Notification> notifications;

        @Override
        public List<Notification> getData() {
            return notifications;
        }
    }

    public static class Subscriptions extends Response<List<Subscription>> {
        public List<Subscription> subscriptions;

        @Override
        public List<Subscription> getData() {
            return subscriptions;
        }
    }

    /**
     * Replies and MessageReplies have the same shape, and both read a replies list.
     */
    public static class Replies extends Response<List<Item>> {
        public List<Item> replies;

        @Override
        public List<Item> getData() {
            return replies;
        }
    }

    public static class SingleItem extends Response<Item> {
        public Item stream;

        @Override
        public Item getData() {
            return stream;
        }
    }

    /**
     * Stream reads the stream field as a list, while SingleItem reads the same key as a single
     * Item.
     */
    public static class Stream extends Response<List<Item>> {
        public List<Item> stream;

        @Override
        public List<Item> getData() {
            return stream;
        }
    }

    public static class Playlist extends Response<List<Item>> {
        public List<Item> songs;

        @Override
        public List<Item> getData() {
            return songs;
        }
    }

    public static class NowPlaying extends Response<Song> {
        public Song song;

        @Override
        public Song getData() {
            return song;
        }
    }

    public static class MessageReplies extends Response<List<Item>> {
        public List<Item> replies;

        @Override
        public List<Item> getData() {
            return replies;
        }
    }

    public static class Configuration extends Response<Config> {
        public Config configuration;

        @Override
        public Config getData() {
            return configuration;
        }
    }

    /**
     * The artist payload stays a loose key-to-value map with no typed model.
     */
    public static class ArtistProfile extends Response<Map<String, Object>> {
        public Map<String, Object> artist;

        @Override
        public Map<String, Object> getData() {
            return artist;
        }
    }

    /**
     * Used by endpoints that reply with a status only; getData is always null.
     */
    public static class Empty extends Response<Void> {
        @Override
        public Void getData() {
            return null;
        }
    }
}
