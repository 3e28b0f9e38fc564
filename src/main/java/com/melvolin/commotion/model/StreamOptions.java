/*
 * Gson-mapped audio stream options: extra query parameters, a URL hint, and whether to include an
 * ad identifier.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StreamOptions {
    @SerializedName("queryParams")
    public Map<String, String> queryParams;

    @SerializedName("urlHint")
    public String urlHint;

    @SerializedName("includeAdIdentifier")
    public boolean includeAdIdentifier;
}
