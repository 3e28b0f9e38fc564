/*
 * Stores the date of the next rating reminder by subscribing at once to the repository's
 * setReminderDate Completable. Neither result reaches the caller: success logs the stored date,
 * and failure logs the error message.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.util.Date;

import javax.inject.Inject;

public class SetRatingReminder {
    private static final String TAG = "SetRatingReminder";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetRatingReminder(CommotionStateRepository commotionStateRepository) {
        mStateRepository = commotionStateRepository;
    }

    public void invoke(Date reminderDate) {

        mStateRepository
                .setReminderDate(reminderDate)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Set next rating reminder to: " + reminderDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged here, with no stack trace, and the error goes
                        // no further.
                        Log.e(TAG, "Failed to update rating reminder: " + e.getMessage());
                    }
                });
    }
}
