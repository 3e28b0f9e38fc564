package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Stand-in for Twitter Kit's entry point: sessions are kept in memory by TwitterCore, so there is
 * nothing to set up.
 */
public class Twitter {
    public static void initialize(Context context) {
    }
}
