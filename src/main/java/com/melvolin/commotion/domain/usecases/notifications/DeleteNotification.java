/*
 * Removes one notification by passing it straight to the notification repository and returning the
 * repository's Completable, so completion or error comes from the repository.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Completable;

public class DeleteNotification {

    private final NotificationRepository mNotificationRepository;

    public DeleteNotification(NotificationRepository notificationRepository) {
        mNotificationRepository = notificationRepository;
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    Completable invoke(Notification notification) {
        return mNotificationRepository.delete(notification);
    }
}
