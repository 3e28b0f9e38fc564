/*
 * Groups the three executors the app hands work to: one thread for disk tasks, a pool of three
 * threads for network tasks, and the main thread through its looper. Dagger builds it through the
 * no-argument constructor and keeps a single instance.
 */
package com.melvolin.commotion.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommotionExecutors {

    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final MainThreadExecutor mMainThread;

    /**
     * Lets callers, such as tests, supply their own executors in place of the defaults.
     */
    @VisibleForTesting
    public CommotionExecutors(
            @NonNull Executor diskIO,
            @NonNull Executor networkIO,
            @NonNull MainThreadExecutor mainThread
    ) {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThread = mainThread;
    }

    @Inject
    public CommotionExecutors() {
        // The single disk thread runs disk tasks one at a time, in the order they are submitted.
        this(
                Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor()
        );
    }

    public Executor getDiskIO() {
        return mDiskIO;
    }

    public Executor getNetworkIO() {
        return mNetworkIO;
    }

    public MainThreadExecutor getMainThread() {
        return mMainThread;
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler sMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            sMainThreadHandler.post(command);
        }

        /**
         * The delay is in milliseconds and is counted from the moment this method is called.
         */
        public void executeAfter(@NonNull Runnable command, int milliseconds) {
            sMainThreadHandler.postDelayed(command, milliseconds);
        }
    }
}
