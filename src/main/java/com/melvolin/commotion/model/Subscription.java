/*
 * Gson-mapped subscription entry: uuid, title, description text, and whether the user is
 * subscribed.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("uuid")
    public String id;

    @SerializedName("title")
    public String name;

    @SerializedName("text")
    public String description;

    @SerializedName("subscribed")
    public boolean subscribed;
}
