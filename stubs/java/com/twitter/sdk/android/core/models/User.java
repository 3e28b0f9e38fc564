package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's user model: the fields the app reads.
 */
public class User {
    public final String screenName;
    public final String profileImageUrlHttps;

    public User(String screenName, String profileImageUrlHttps) {
        this.screenName = screenName;
        this.profileImageUrlHttps = profileImageUrlHttps;
    }
}
