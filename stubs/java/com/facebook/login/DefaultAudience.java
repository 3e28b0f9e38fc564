package com.facebook.login;

/**
 * Stand-in for Facebook login's audience of posts.
 */
public enum DefaultAudience {
    /**
     * Only NONE exists; Facebook's enum also has ONLY_ME, FRIENDS and EVERYONE.
     */
    NONE
}
