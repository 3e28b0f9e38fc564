/*
 * Gson model that maps the server's caption, userpublickey, avatar and network keys onto name,
 * publicKey, avatarUrl and network.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents user model received from the server.
 */

public class CommotionUser {
    @SerializedName("caption")
    public String name;

    @SerializedName("userpublickey")
    public String publicKey;

    @SerializedName("avatar")
    public String avatarUrl;

    @SerializedName("network")
    public String network;
}
