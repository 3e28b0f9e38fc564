/*
 * Gson-mapped ad with an id, title, text content, link URL and image, read from the JSON names
 * given.
 */
package com.melvolin.commotion.model.stream;

import com.google.gson.annotations.SerializedName;

public class Ad {

    @SerializedName("aduuid")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("text")
    public String content;

    @SerializedName("url")
    public String link;

    @SerializedName("image")
    public String image;
}
