package com.facebook.internal;

import android.net.Uri;

/**
 * Stand-in for Facebook's image request helper: builds the Graph API address of a user's profile
 * picture in the given size.
 */
public class ImageRequest {
    /**
     * The accessToken argument is ignored; Facebook's helper adds it as a query parameter.
     */
    public static Uri getProfilePictureUri(String userId, int width, int height, String accessToken) {
        return Uri.parse("https://graph.facebook.com").buildUpon()
                .appendPath(userId)
                .appendPath("picture")
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }
}
