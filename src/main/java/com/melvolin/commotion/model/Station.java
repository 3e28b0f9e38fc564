/*
 * Station configuration deserialized by Gson from the JSON keys named in each SerializedName. It
 * holds stream details, menu modules, splash screens, contact links and hex color strings.
 * getTintColor lazily turns the tint hex string into an Android color int and caches it, and
 * getApiKey joins two key fields into one.
 */
package com.melvolin.commotion.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {
    @SerializedName("stationId")
    public int id;
    @SerializedName("stationKey")
    public String publicApiKey;
    @SerializedName("androidKey")
    public String androidEndpoint;
    @SerializedName("iosKey")
    public String iOSEndpoint;
    @SerializedName("webKey")
    public String webEndpoint;
    @SerializedName("stationTitle")
    public String title;
    @SerializedName("audioStreamOptions")
    public StreamOptions streamOpts;
    @SerializedName("audioStreamUrl")
    public String streamUrl;
    @SerializedName("menuItems")
    public List<Module<?>> modules;
    @SerializedName("splashScreens")
    public List<SplashScreen> splashScreens;
    @SerializedName("stationTagline")
    public String tagline;
    @SerializedName("aboutUsWebsite")
    public String contactWebsite;
    @SerializedName("aboutUsPhone")
    public String contactPhone;
    @SerializedName("defaultAutoPlay")
    public Boolean enableAutoPlay;
    @SerializedName("shoutPlaceHolderText")
    public String defaultShoutMessage;
    @SerializedName("toolbarTintHexColor")
    public String toolbarColor;
    @SerializedName("buttonTintHexColor")
    public String tintColor;
    @SerializedName("titleButtonHexColor")
    public String titleButtonHexColor;
    @SerializedName("missingAlbumArt")
    public String missingAlbumArt;
    @SerializedName("defaultSongArtworkOnly")
    public Boolean defaultSongArtworkOnly;
    @SerializedName("androidStationIcon")
    public String stationIcon;
    @SerializedName("toolbarImageUrl")
    public String toolbarIcon;
    @SerializedName("termsOfServiceUrl")
    public String termsOfService;
    @SerializedName("privacyPolicyUrl")
    public String privacyPolicy;

    private int mTintColor;
    private boolean mHasParsedTintColor = false;

    /**
     * Parses tintColor once and caches the result. While tintColor is null it returns 0 and tries
     * again on later calls. A malformed string makes Color.parseColor throw
     * IllegalArgumentException before the flag is set.
     */
    public int getTintColor() {
        if (!mHasParsedTintColor && tintColor != null) {
            mTintColor = Color.parseColor(tintColor);
            mHasParsedTintColor = true;
        }
        return mTintColor;
    }

    /**
     * Joins the station key and the Android key with an underscore, e.g. "abc" and "xyz" give
     * "abc_xyz". A null field appears as the text "null".
     */
    public String getApiKey() {
        return publicApiKey + "_" + androidEndpoint;
    }
}
