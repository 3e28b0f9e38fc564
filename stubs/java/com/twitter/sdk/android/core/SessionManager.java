package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's session manager: the one active session, kept in memory.
 */
public class SessionManager {
    private volatile TwitterSession mActiveSession;

    public TwitterSession getActiveSession() {
        return mActiveSession;
    }

    public void setActiveSession(TwitterSession session) {
        mActiveSession = session;
    }

    public void clearActiveSession() {
        mActiveSession = null;
    }
}
