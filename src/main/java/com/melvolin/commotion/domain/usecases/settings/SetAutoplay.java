/*
 * Writes the autoplay setting by subscribing straight away to the repository's setAutoplay
 * Completable. The outcome is only logged: the success message includes the new value, and a
 * failure logs its message and prints its stack trace.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class SetAutoplay {
    private static final String TAG = "SetAutoplay";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public void invoke(boolean enabled) {
        mStateRepository
                .setAutoplay(enabled)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Set autoplay to: " +  enabled);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled here and not rethrown, so a failed write leaves no
                        // trace beyond this log entry and the printed stack trace.
                        Log.e(TAG, "Failed to update autoplay settings: " +  e.getMessage());

                        e.printStackTrace();
                    }
                });
    }
}
