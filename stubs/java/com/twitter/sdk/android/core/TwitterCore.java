package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's core: holds the active session in memory and gives API clients for it.
 */
public class TwitterCore {
    private static final TwitterCore sInstance = new TwitterCore();
    private final SessionManager mSessionManager = new SessionManager();

    public static TwitterCore getInstance() {
        return sInstance;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }

    /**
     * Gives a new client on each call, while Twitter Kit keeps one per session.
     */
    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}
