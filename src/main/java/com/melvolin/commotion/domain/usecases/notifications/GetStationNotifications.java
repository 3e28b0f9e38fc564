package com.melvolin.commotion.domain.usecases.notifications;

import android.util.Pair;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Streams the notifications of whichever station is active, following app state changes.
 */
public class GetStationNotifications {
    private final GetAppState mGetAppState;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetStationNotifications(GetAppState getAppState,
                                   NotificationRepository notificationRepository) {
        mGetAppState = getAppState;
        mNotificationRepository = notificationRepository;
    }

    /**
     * App states with no active station emit nothing, so the stream stays silent instead of
     * failing. A later emission of the same station and identity pair is dropped by the equality
     * check. switchMap drops the earlier repository stream when the pair changes.
     */
    public Observable<List<Notification>> invoke() {
        // Skips states without an active station and reloads only when station or identity changes
        return mGetAppState.invoke()
                .flatMapMaybe(appState -> Maybe.fromOptional(
                        appState.getActiveStation().map(station -> Pair.create(station, appState.identity))
                ))
                .distinctUntilChanged()
                .switchMap(stationAndIdentity -> mNotificationRepository.getStationNotifications(stationAndIdentity.first, stationAndIdentity.second));
    }
}
