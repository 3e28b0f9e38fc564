/*
 * Gson-mapped vote from the stream: a numeric voted value with its user and song.
 */
package com.melvolin.commotion.model.stream;

import com.melvolin.commotion.model.CommotionUser;
import com.google.gson.annotations.SerializedName;

public class Vote {
    @SerializedName("voted")
    public int value;

    public CommotionUser user;

    public Song song;
}
