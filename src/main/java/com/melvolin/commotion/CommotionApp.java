/*
 * Sets up process-wide behaviour when the application starts. It installs a global RxJava error
 * handler, initializes the Twitter SDK, and on API 26 or higher registers two notification
 * channels. The superclass onCreate runs first so Hilt setup happens before this code.
 */
package com.melvolin.commotion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.melvolin.commotion.util.Utils;
import com.twitter.sdk.android.core.Twitter;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

/**
 * Main application instance.
 */
@HiltAndroidApp
public class CommotionApp extends Hilt_CommotionApp {
    private static final String TAG = "CommotionApp";

    @Override
    public void onCreate() {
        super.onCreate();

        // RxJava sends errors here when it has no subscriber to deliver them to. Without a
        // handler, its default behaviour crashes the app.
        RxJavaPlugins.setErrorHandler(e -> {
            Log.d(TAG, "Uncaught RxJava Error:", e);
            if (e instanceof UndeliverableException) {
                // Unwrap so the checks below test the underlying cause, such as an IOException
                // from a network call whose stream was already disposed.
                e = e.getCause();
            }
            // Network and interruption errors are dropped with only the debug log above.
            if ((e instanceof IOException)
                    || (e instanceof SocketException)) {
                // ignored
            } else if (e instanceof InterruptedException) {
                // ignored
            } else if ((e instanceof NullPointerException)
                    || (e instanceof IllegalArgumentException)) {
                // Programming errors go to the thread's uncaught exception handler, which by
                // default ends the process, so they are not hidden.
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), e);
            } else if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), e);
            } else {
                // Any other type is logged as a warning and reported as non-fatal instead of
                // crashing.
                Log.w(TAG, "Undeliverable exception received, not sure what to do", e);
                Utils.logNonFatalException(e);
            }
        });

        Twitter.initialize(this);

        // Create notification channels if we're running on API 26 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = getApplicationContext();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // If getSystemService returns null, no channels are created and only a warning is
            // logged.
            if (notificationManager != null) {
                // Creating an existing channel again on a later launch keeps the user's settings
                // for it and only updates its name.
                NotificationChannel[] notificationChannels = {
                        new NotificationChannel("COMMOTION_STATION_NOTIFICATIONS",
                                "Station Notifications",
                                NotificationManager.IMPORTANCE_DEFAULT),
                        new NotificationChannel("com.commmotion.NOW_PLAYING",
                                "Now Playing",
                                NotificationManager.IMPORTANCE_LOW)
                };

                for (NotificationChannel notificationChannel : notificationChannels) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            } else {
                Log.w(TAG, "Unable to retrieve notification manager.");
            }
        }
    }
}
