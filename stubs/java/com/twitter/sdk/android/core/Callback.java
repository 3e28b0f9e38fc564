/*
 * Twitter Kit's Callback is an abstract class, not an interface.
 */
package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's callback: receives a result or a failure.
 */
public interface Callback<T> {
    void success(Result<T> result);

    void failure(TwitterException exception);
}
