/*
 * Gson-mapped stream message with the author's caption and avatar, the text, optional media, and
 * reply context. The attachment helpers classify media by file extension. The network string
 * resolves through NetworkType to a drawable icon.
 */
package com.melvolin.commotion.model.stream;

import android.util.ArrayMap;

import com.melvolin.commotion.R;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Message {

    @SerializedName("caption")
    public String userName;


    @SerializedName("avatar")
    public String userAvatarUrl;

    @SerializedName("msg")
    public String message;

    @SerializedName("media")
    public String attachment;

    @SerializedName("replycaption")
    public String replyCaption;

    @SerializedName("replycontext")
    public String replyContext;

    @SerializedName("network")
    public String network;

    public boolean hasAttachment() {
        return attachment != null && attachment.length() > 0;
    }

    /**
     * Any non-empty attachment that is not .m4a or .mp3 counts as an image, e.g. a .pdf link would
     * be treated as an image.
     */
    public boolean hasImageAttachment() {
        return hasAttachment() && !hasAudioAttachment();
    }

    public boolean hasAudioAttachment() {
        // The extension check is case-sensitive, so "clip.MP3" is not treated as audio.
        return hasAttachment() && (attachment.endsWith(".m4a") || attachment.endsWith(".mp3"));
    }

    /**
     * COMMOTION and ADMIN fall to the default chat bubble icon. Because unknown or null networks
     * resolve to COMMOTION, they get the same icon.
     */
    public int getNetworkResource() {
        switch (getNetworkType()) {
            case TWITTER:
                return R.drawable.twitter_logo_24dp;
            case FACEBOOK:
                return R.drawable.facebook_logo_24dp;
            case SMS:
                return R.drawable.ic_textsms_black_24dp;
            default:
                return R.drawable.ic_chat_bubble_outline_black_24dp;
        }
    }

    public NetworkType getNetworkType() {
        return NetworkType.typeFor(network);
    }

    public enum NetworkType {
        COMMOTION("commotion"),
        ADMIN("dj"),
        TWITTER("twitter"),
        FACEBOOK("facebook"),
        SMS("sms");

        /**
         * Maps each wire string to its constant; the static block below fills it once.
         */
        private static final Map<String, NetworkType> sNetworkTypes = new ArrayMap<>();

        private final String value;

        static {
            for (NetworkType type : NetworkType.values()) {
                sNetworkTypes.put(type.getValue(), type);
            }
        }

        /**
         * Unknown strings and null resolve to COMMOTION, e.g. "instagram" returns COMMOTION.
         */
        public static NetworkType typeFor(String value) {
            NetworkType type = sNetworkTypes.get(value);
            return type == null ? COMMOTION : type;
        }

        NetworkType(final String type) {
            this.value = type;
        }

        public String getValue() {
            return value;
        }
    }
}
