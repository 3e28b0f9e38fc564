/*
 * Classifies a stream URL or content type into an audio format or playlist kind. Each constant
 * holds its MIME types and file extensions, and the two static lookups test the constants in
 * declaration order, returning the first that matches or UNKNOWN.
 */
package com.melvolin.commotion.data.utils;

import java.util.Arrays;
import java.util.List;

public enum StreamingMediaType {

    /**
     * MP3 format
     */
    MP3(
            new String[]{
                    "audio/mpeg",
                    "audio/MPA",
                    "audio/mpa-robust"
            },
            new String[]{".mp3", ".bit"}
    ),
    /**
     * AAC format
     */
    AAC(
            new String[]{
                    "audio/aac",
                    "audio/aacp"
            },
            new String[]{".aac"}
    ),
    /**
     * PLS playlist
     */
    PLS(
            new String[]{"audio/x-scpls"},
            new String[]{".pls"}
    ),

    /**
     * m3u8 format
     */
    HLS(
            new String[]{
                    "audio/mpegurl",
                    "application/vnd.apple.mpegurl"
            },
            new String[]{".m3u8"}
    ),
    /**
     * m3u format
     */
    M3U(
            new String[]{
                    "audio/mpegurl",
                    "application/mpegurl",
                    "audio/x-mpegurl",
                    "application/x-mpegurl"
            },
            new String[]{".m3u"}
    ),
    /**
     * Fallback format
     */
    UNKNOWN(new String[]{}, new String[]{});

    /**
     * Fixed-size lists backed by the constructor's arrays and returned directly by the getters.
     */
    private final List<String> contentTypes;
    private final List<String> extensions;

    /**
     * endsWith is case-sensitive and tests the whole string, so ".MP3" or a URL with a query after
     * the extension gives UNKNOWN; ".m3u" does not match "x.m3u8".
     */
    public static StreamingMediaType fromExtension(String url) {
        return Arrays.stream(StreamingMediaType.values())
                .filter(it -> it.supportsExtension(url))
                .findFirst()
                .orElse(StreamingMediaType.UNKNOWN);
    }

    /**
     * "audio/mpegurl" is listed for both HLS and M3U, so it resolves to HLS, declared first;
     * UNKNOWN's empty lists never match and it is reached only through orElse.
     */
    public static StreamingMediaType fromContentType(String contentType) {
        return Arrays.stream(StreamingMediaType.values())
                .filter(it -> it.matchesContentType(contentType))
                .findFirst()
                .orElse(StreamingMediaType.UNKNOWN);
    }

    StreamingMediaType(String[] contentTypes, String[] extensions) {
        this.contentTypes = Arrays.asList(contentTypes);
        this.extensions = Arrays.asList(extensions);
    }

    public List<String> getContentTypes() {
        return contentTypes;
    }

    public boolean matchesContentType(String contentType) {
        // Case-insensitive but exact, so a type with parameters such as "audio/mpeg; charset=x"
        // does not match; a null contentType throws NullPointerException when the method reference
        // is bound.
        return getContentTypes().stream().anyMatch(contentType::equalsIgnoreCase);
    }

    public List<String> getExtensions() {
        return extensions;
    }

    public boolean supportsExtension(String url) {
        // The URL must end with one of this constant's extensions; a null URL throws
        // NullPointerException when the method reference is bound.
        return getExtensions().stream().anyMatch(url::endsWith);
    }
}
