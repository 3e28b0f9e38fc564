/*
 * Keeps the current token in memory only; isExpired always gives false, unlike Facebook's.
 */
package com.facebook;

/**
 * Stand-in for Facebook login's access token: issued by the login stand-in to its local user, kept
 * in memory; it does not expire.
 */
public class AccessToken {
    private static volatile AccessToken sCurrentAccessToken;
    final Profile profile;

    public AccessToken(Profile profile) {
        this.profile = profile;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public boolean isExpired() {
        return false;
    }
}
