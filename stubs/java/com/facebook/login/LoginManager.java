package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

/**
 * Stand-in for Facebook's login (a sign-in service), with no network: a login completes on the
 * main thread for the local user that setLocalUser names, or is cancelled when none is named.
 */
public class LoginManager {
    private static final LoginManager sInstance = new LoginManager();
    private static volatile Profile sLocalUser;
    private volatile FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        return sInstance;
    }

    public static void setLocalUser(Profile user) {
        sLocalUser = user;
    }

    public void setDefaultAudience(DefaultAudience defaultAudience) {
        // Nothing is posted for the user, so no audience is kept.
    }

    /**
     * Keeps one callback on the manager itself and ignores callbackManager, unlike Facebook's,
     * which registers the callback with it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        mCallback = null;
    }

    /**
     * Starts no activity and ignores the permissions; the user is read at call time, and the
     * token, profile and callback follow on the main looper.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final Profile user = sLocalUser;
        new Handler(Looper.getMainLooper()).post(() -> {
            final FacebookCallback<LoginResult> callback = mCallback;
            if (user != null) {
                AccessToken.setCurrentAccessToken(new AccessToken(user));
                Profile.setCurrentProfile(user);
            }
            if (callback == null) {
                return;
            }
            if (user == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult());
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
