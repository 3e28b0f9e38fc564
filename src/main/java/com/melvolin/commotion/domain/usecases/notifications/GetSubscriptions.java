/*
 * Loads the subscription list for the current station and identity: RequireStationAndIdentity
 * yields a pair, its first and second go to the repository's subscription request, and the list is
 * unwrapped from the response data.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Subscription;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetSubscriptions {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetSubscriptions(RequireStationAndIdentity requireStationAndIdentity,
                            NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Single<List<Subscription>> invoke() {
        // An error from RequireStationAndIdentity ends the Single before the repository is asked;
        // a repository error passes through the same way and map never runs.
        return mRequireStationAndIdentity.invoke()
                .flatMap(stationAndIdentity -> mNotificationRepository.getSubscriptions(stationAndIdentity.first, stationAndIdentity.second))
                .map(Response.Subscriptions::getData);
    }
}
