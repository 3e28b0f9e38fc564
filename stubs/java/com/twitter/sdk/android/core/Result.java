package com.twitter.sdk.android.core;

import retrofit2.Response;

/**
 * Stand-in for Twitter Kit's result: the data and the HTTP response it came with.
 */
public class Result<T> {
    public final T data;
    public final Response<?> response;

    public Result(T data, Response<?> response) {
        this.data = data;
        this.response = response;
    }
}
