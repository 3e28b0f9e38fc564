package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Response;

/**
 * Stand-in for Twitter Kit's login (a sign-in service), with no network: a login completes on the
 * main thread for the local user that setLocalUser names, or fails as cancelled when none is named.
 */
public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;
    private static volatile User sLocalUser;

    public static void setLocalUser(User user) {
        sLocalUser = user;
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    /**
     * The activity is ignored and no screen opens, while Twitter Kit starts a login activity and
     * only finishes once onActivityResult hands it the result.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        final User user = sLocalUser;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                callback.failure(new TwitterException("Authorization cancelled"));
                return;
            }
            final TwitterSession session = new TwitterSession(user);
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session, Response.success(session)));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logins complete without an activity, so no result comes back here.
    }
}
