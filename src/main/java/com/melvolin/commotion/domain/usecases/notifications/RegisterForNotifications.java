/*
 * Registers the stored identity for remote notifications: it reads the identity, sends its
 * awsSnsEndpoint to the notification repository, and hands the value that registration emits to
 * setAwsEndpoint, so that value is saved back into the state repository.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class RegisterForNotifications {
    /**
     * Log tag shared by the error message and the success message.
     */
    private static final String TAG = "RegisterForNotifs";

    private final CommotionStateRepository mCommotionStateRepository;

    private final NotificationRepository mNotificationRepository;

    @Inject
    public RegisterForNotifications(CommotionStateRepository commotionStateRepository,
                                    NotificationRepository notificationRepository) {
        mCommotionStateRepository = commotionStateRepository;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke() {
        // The logging steps sit after the whole chain, so the success line is written only once
        // setAwsEndpoint completes, and an error is logged and still passed on to the subscriber.
        return mCommotionStateRepository.getIdentity()
                .flatMapCompletable(identity -> mNotificationRepository.registerForNotifications(identity.awsSnsEndpoint)
                        .flatMapCompletable(mCommotionStateRepository::setAwsEndpoint))
                .doOnError(it -> Log.e(TAG, "Error: " + it.getMessage()) )
                .doOnComplete(() -> Log.d(TAG, "Registered for remote notifications"));
    }
}
