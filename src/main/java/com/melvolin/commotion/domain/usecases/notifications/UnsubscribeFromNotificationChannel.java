/*
 * Removes the current station and identity from a channel: RequireStationAndIdentity supplies the
 * pair, and its first and second go with subscriptionId to the repository's unsubscribe, whose
 * Completable is returned.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class UnsubscribeFromNotificationChannel {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public UnsubscribeFromNotificationChannel(RequireStationAndIdentity requireStationAndIdentity,
                                              NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke(String subscriptionId) {
        // The repository is reached only after the pair's Single succeeds on subscription, and an
        // error from that lookup stops the chain before unsubscribe runs.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(stationAndIdentity -> mNotificationRepository.unsubscribe(stationAndIdentity.first, stationAndIdentity.second, subscriptionId));
    }
}
