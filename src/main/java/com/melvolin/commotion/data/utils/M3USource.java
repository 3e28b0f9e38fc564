package com.melvolin.commotion.data.utils;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class M3USource {

    /**
     * Every line but blank or comment lines such as "#EXTM3U" is added as an entry, trimmed of
     * the "\r" that a "\r\n" playlist leaves. Entries accumulate across calls.
     */
    public void loadFrom(String M3UPlaylist) {
        String[] lines = M3UPlaylist.split("\n");
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            mPlaylist.add(Uri.parse(line));
        }
    }

    private final List<Uri> mPlaylist = new ArrayList<>();

    public Uri getRandomEntry() throws IllegalArgumentException {
        Random random = new Random();
        // nextInt throws IllegalArgumentException when the playlist is empty, since its bound must
        // be positive.
        return getEntry(random.nextInt(mPlaylist.size()));
    }

    public Uri getEntry(int index) throws IllegalArgumentException {
        // Negative indexes are not rejected here; get then throws IndexOutOfBoundsException.
        if (mPlaylist.isEmpty() || mPlaylist.size() <= index) {
            throw new IllegalArgumentException("Invalid playlist entry specified: " + index);
        } else {
            return mPlaylist.get(index);
        }
    }
}
