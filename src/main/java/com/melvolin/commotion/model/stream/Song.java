/*
 * Gson-mapped song with helpers that derive its duration and artwork URLs. A station-level setting
 * can replace the song artwork with a fixed image.
 */
package com.melvolin.commotion.model.stream;

import com.melvolin.commotion.model.Station;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Song {
    private static final int DEFAULT_IMAGE_SIZE = 300;

    @SerializedName("songuuid")
    public String id;

    @SerializedName("songartwork")
    public String artwork;

    @SerializedName("songartist")
    public String artist;

    @SerializedName("songtitle")
    public String title;

    @SerializedName("songitunespreview")
    public String preview;

    @SerializedName("duration")
    public String duration;

    @SerializedName("score")
    public int score;

    /**
     * Long.decode also accepts 0x hex and leading-zero octal, so "010" yields 8. A non-numeric
     * string throws NumberFormatException.
     */
    public long getDuration() {
        return duration == null ? 0 : Long.decode(duration);
    }

    /**
     * Rewrites every "100x100" in the artwork URL to the requested size, e.g. 300 gives "300x300".
     * A URL without that text comes back unchanged.
     */
    public String getImageUrl(int size) {
        return artwork == null ? null :
                artwork.replace(
                        "100x100",
                        String.format(Locale.US, "%dx%d", size, size)
                );
    }

    public String getImageUrl() {
        return this.getImageUrl(DEFAULT_IMAGE_SIZE);
    }

    /**
     * Returns missingAlbumArt only when the station sets defaultSongArtworkOnly to true.
     */
    public String getArtworkImage(Station station) {
        return station != null && Boolean.TRUE.equals(station.defaultSongArtworkOnly) ?
                station.missingAlbumArt :
                getImageUrl();
    }
}
