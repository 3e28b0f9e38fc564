package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

/**
 * Stand-in for Twitter Kit's session: the signed-in local user.
 */
public class TwitterSession {
    final User user;

    public TwitterSession(User user) {
        this.user = user;
    }
}
