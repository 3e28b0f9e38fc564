/*
 * Tracks only after startTracking is called; Facebook's tracker starts in its constructor.
 */
package com.facebook;

/**
 * Stand-in for Facebook's profile tracker: told of each change of the current profile once
 * tracking.
 */
public abstract class ProfileTracker {
    public void startTracking() {
        Profile.track(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
