/*
 * Keeps the current profile in memory and calls trackers directly; Facebook's caches the profile
 * and broadcasts changes.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Facebook's profile: a local user's id and name; the current profile is kept in
 * memory and each change is told to the tracking ProfileTrackers.
 */
public class Profile {
    private static final List<ProfileTracker> sTrackers = new CopyOnWriteArrayList<>();
    private static Profile sCurrentProfile;
    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Sets the profile of the current access token's user, on the main thread, as a fetch would.
     */
    public static void fetchProfileForCurrentAccessToken() {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Makes no Graph request: the token's own profile is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() ->
                setCurrentProfile(accessToken == null ? null : accessToken.profile));
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        final Profile oldProfile = sCurrentProfile;
        if (oldProfile == profile) {
            return;
        }
        sCurrentProfile = profile;
        for (ProfileTracker tracker : sTrackers) {
            tracker.onCurrentProfileChanged(oldProfile, profile);
        }
    }

    static void track(ProfileTracker tracker) {
        if (!sTrackers.contains(tracker)) {
            sTrackers.add(tracker);
        }
    }
}
