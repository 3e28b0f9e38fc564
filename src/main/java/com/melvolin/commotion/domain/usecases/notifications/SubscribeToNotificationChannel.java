/*
 * Subscribes the current station and identity to a channel: the pair from
 * RequireStationAndIdentity is passed with the given subscriptionId to the repository's subscribe,
 * whose completion becomes the result.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SubscribeToNotificationChannel {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public SubscribeToNotificationChannel(RequireStationAndIdentity requireStationAndIdentity,
                                          NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke(String subscriptionId) {
        // If the Single from RequireStationAndIdentity errors, the Completable fails with that
        // error and subscribe is never called.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(stationAndIdentity -> mNotificationRepository.subscribe(stationAndIdentity.first, stationAndIdentity.second, subscriptionId));
    }
}
