package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Response;

/**
 * Stand-in for Twitter Kit's account service: verifying credentials answers with the session's
 * local user, with no network.
 */
public class AccountService {
    private final User mUser;

    public AccountService(User user) {
        mUser = user;
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        // Calls back at once on the caller's thread, not later as Retrofit's enqueue does.
        return callback -> callback.success(new Result<>(mUser, Response.success(mUser)));
    }

    public interface Call<T> {
        void enqueue(Callback<T> callback);
    }
}
