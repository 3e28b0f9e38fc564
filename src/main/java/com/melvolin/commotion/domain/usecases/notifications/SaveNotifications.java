/*
 * Stores notifications by handing the varargs array unchanged to the repository's save and
 * returning its Completable.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SaveNotifications {

    private final NotificationRepository mNotificationRepository;

    @Inject
    public SaveNotifications(NotificationRepository notificationRepository) {
        mNotificationRepository = notificationRepository;
    }

    /**
     * Package-private; calling it with no arguments passes an empty array, not null, to the
     * repository.
     */
    Completable invoke(Notification... notifications) {
        return mNotificationRepository.save(notifications);
    }
}
