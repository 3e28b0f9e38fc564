/*
 * Ignores the advertiser-id setting, which Facebook's SDK stores.
 */
package com.facebook;

/**
 * Stand-in for the Facebook SDK's settings: it collects no advertiser id, so there is nothing to
 * turn on or off.
 */
public class FacebookSdk {
    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }
}
