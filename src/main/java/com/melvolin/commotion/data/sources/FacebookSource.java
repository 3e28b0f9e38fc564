/*
 * Wraps Facebook login and profile tracking. authorizeUserAccount runs one login flow as a Single
 * that emits true on success and false on cancel, and fails on a Facebook error. Results reach the
 * registered callback through the injected CallbackManager. A ProfileTracker started in the
 * constructor forwards each current-profile change to the one listener set with
 * setOnChangeListener, and the constructor also requests a profile fetch for the current token.
 */
package com.melvolin.commotion.data.sources;

import android.app.Activity;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.ImageRequest;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookSource {
    private static final String TAG = "FacebookService";
    private final CallbackManager mCallbackManager;
    private final LoginManager mLoginManager;

    private final ProfileTracker mProfileTracker;
    private OnChangeListener mOnChangeListener;
    /**
     * Rejects a second login while one is open; it is set after the login starts and cleared by
     * any of the three callback outcomes.
     */
    private boolean mAuthInProgress;

    @Inject
    public FacebookSource(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
        mLoginManager = LoginManager.getInstance();
        mLoginManager.setDefaultAudience(DefaultAudience.NONE);
        mProfileTracker = getProfileTracker();
        // Tracking starts before update() so that the profile fetched there reaches the listener.
        mProfileTracker.startTracking();
        mAuthInProgress = false;
        update();
    }

    private ProfileTracker getProfileTracker() {
        return new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                // Changes that happen before a listener is set are dropped.
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChange(currentProfile);
                }
            }
        };
    }

    public Single<Boolean> authorizeUserAccount(Activity activity) {
        // Checked when the method is called, not when the Single is subscribed.
        if (mAuthInProgress) {
            return Single.error(new RuntimeException("Authorization in progress."));
        }

        return Single.create(emitter -> {
            // A valid token is logged out first, so each authorization runs a fresh login.
            if (isLoggedIn()) {
                logOut();
            }

            mLoginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                private void complete() {
                    // Unregistering stops this callback from firing for later logins, and clearing
                    // the flag allows the next authorization.
                    mLoginManager.unregisterCallback(mCallbackManager);
                    mAuthInProgress = false;
                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    complete();
                    emitter.onSuccess(true);
                }

                @Override
                public void onError(FacebookException e) {
                    complete();
                    emitter.onError(e);
                }

                @Override
                public void onCancel() {
                    complete();
                    // A cancel completes normally with false rather than failing.
                    emitter.onSuccess(false);
                }
            });

            // Starts login without asking for any named read permissions.
            mLoginManager.logInWithReadPermissions(activity, Collections.emptyList());
            mAuthInProgress = true;
        });
    }

    public void update() {
        Profile.fetchProfileForCurrentAccessToken();
    }

    private boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A missing or expired token counts as logged out.
        return (accessToken != null) && !accessToken.isExpired();
    }

    public void logOut() {
        mLoginManager.logOut();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public Uri getProfileImageUri(Profile profile, int width, int height) {
        // Builds the picture URI from the profile id and the requested size in pixels.
        return ImageRequest.getProfilePictureUri(profile.getId(), width, height, "");
    }

    public interface OnChangeListener {
        void onChange(Profile profile);
    }
}
