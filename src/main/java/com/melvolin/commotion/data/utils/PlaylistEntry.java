/*
 * Holds one PLS stream's URL, title and length; a missing field keeps its default of null URL,
 * empty title or length 0, and hasStreamUrl tells whether a File line set the URL.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

public class PlaylistEntry {

    private Uri mStreamUri = null;
    private int mStreamLength = 0;
    private String mStreamTitle = "";

    public void setStreamUrl(Uri streamUrl) {
        this.mStreamUri = streamUrl;
    }

    public Uri getStreamUrl() {
        return mStreamUri;
    }

    public Boolean hasStreamUrl() {
        return this.mStreamUri != null;
    }

    public void setStreamLength(int streamLength) {
        this.mStreamLength = streamLength;
    }

    public int getStreamLength() {
        return mStreamLength;
    }

    public void setStreamTitle(String streamTitle) {
        this.mStreamTitle = streamTitle;
    }

    public String getStreamTitle() {
        return mStreamTitle;
    }
}
