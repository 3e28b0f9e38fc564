/*
 * Manages the signed-in Twitter account: it picks up any saved session at construction, runs
 * interactive authorization through the Twitter SDK, and clears the session on logout. Each time a
 * session becomes available, updateTwitterUser asks the account service to verify credentials and
 * hands the returned User to the registered OnChangeListener. mAuthInProgress guards
 * authorizeUserAccount so that overlapping authorization requests fail fast.
 */
package com.melvolin.commotion.data.sources;

import android.app.Activity;
import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TwitterSource {

    /**
     * Null when no session exists. It is set from a saved session or a successful authorization
     * and cleared by logOut.
     */
    private TwitterApiClient mTwitterApiClient;
    private TwitterAuthClient mTwitterAuthClient;
    private boolean mAuthInProgress;
    private static final String TAG = "TwitterService";
    /**
     * Only one listener is held: setting a new one replaces the previous one, and a null listener
     * drops user updates.
     */
    private OnChangeListener mOnChangeListener;

    public void setOnChangeListener(final OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Inject
    public TwitterSource(final TwitterAuthClient twitterAuthClient) {
        final TwitterCore instance = TwitterCore.getInstance();
        final TwitterSession session = instance.getSessionManager()
                .getActiveSession();
        if (session != null) {
            mTwitterApiClient = instance.getApiClient(session);
            // The verify call is asynchronous, so a listener set right after construction can
            // still receive its result.
            updateTwitterUser(mTwitterApiClient);
        }
        mTwitterAuthClient = twitterAuthClient;
        mAuthInProgress = false;
    }

    public boolean isAuthInProgress() {
        return mAuthInProgress;
    }

    public void logOut() {
        TwitterCore.getInstance()
                .getSessionManager()
                .clearActiveSession();
        // Only the SDK session and the API client are cleared; no listener is notified of the
        // logout.
        mTwitterApiClient = null;
    }

    public Single<Boolean> authorizeUserAccount(final Activity activity) {
        // A second call while one is pending gets an immediate error Single rather than a second
        // login flow.
        if (mAuthInProgress) {
            return Single.error(new RuntimeException("Authorization already in progress"));
        }

        // The flag is cleared only by the success or failure callback below.
        mAuthInProgress = true;
        mTwitterAuthClient = new TwitterAuthClient();
        return Single.create(emitter -> mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(final Result<TwitterSession> result) {
                mAuthInProgress = false;
                // A fresh API client is built from the new session and the user lookup is started
                // before the Single emits true. The lookup's result arrives later through the
                // listener.
                mTwitterApiClient = new TwitterApiClient(result.data);
                updateTwitterUser(mTwitterApiClient);
                emitter.onSuccess(true);
            }

            @Override
            public void failure(final TwitterException exception) {
                mAuthInProgress = false;
                emitter.onError(exception);
            }
        }));
    }

    private void updateTwitterUser(final TwitterApiClient twitterApiClient) {
        final AccountService accountService = twitterApiClient.getAccountService();
        final Boolean includeEntities = false;
        final Boolean skipStatus = true;
        final Boolean includeEmail = false;
        // Requests the account without entities, status or email. Only a successful HTTP response
        // reaches the listener; other response codes and transport failures are just logged.
        accountService.verifyCredentials(includeEntities, skipStatus, includeEmail)
                .enqueue(new Callback<User>() {
                    @Override
                    public void success(final Result<User> result) {
                        if (result.response.isSuccessful()) {
                            if (mOnChangeListener != null) {
                                mOnChangeListener.onChange(result.data);
                            }
                        } else {
                            Log.e(TAG, "Receieved error from twitter:" + result.response.code());
                        }
                    }

                    @Override
                    public void failure(final TwitterException exception) {
                        Log.e(TAG, "Failed to update twitter account", exception);
                    }
                });
    }

    public interface OnChangeListener {
        /**
         * When the change of a twitter user is triggered.
         *
         * @param user the new twitter user.
         */
        void onChange(User user);
    }
}
