/*
 * Switches the active station. invoke reads the first app state and, if a different station was
 * active, unsubscribes from that station's notification channel. It then stores the new station,
 * updates the user session and subscribes to the new station's channel, in that order. Failures to
 * unsubscribe or subscribe are logged or dropped and never fail the switch. Errors from reading
 * the state, storing the station or updating the session are logged and end the returned
 * Completable with that error.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChangeActiveStation {

    private static final String TAG = "ChangeActiveStation";

    private final CommotionStateRepository mCommotionStateRepository;
    private final GetAppState mGetAppState;
    private final SubscribeToNotificationChannel mSubscribeToNotificationChannel;
    private final UnsubscribeFromNotificationChannel mUnsubscribeFromNotificationChannel;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public ChangeActiveStation(GetAppState getAppState,
                               CommotionStateRepository commotionStateRepository,
                               UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel,
                               SubscribeToNotificationChannel subscribeToNotificationChannel,
                               UpdateUserSession updateUserSession) {
        mGetAppState = getAppState;
        mCommotionStateRepository = commotionStateRepository;
        mSubscribeToNotificationChannel = subscribeToNotificationChannel;
        mUnsubscribeFromNotificationChannel = unsubscribeFromNotificationChannel;
        mUpdateUserSession = updateUserSession;
    }

    /**
     * Unsubscribing is best effort: any error is logged and then turned into completion, so a
     * failed unsubscribe never blocks the switch to the new station.
     */
    private Completable leaveStation(final Station station) {
        return mUnsubscribeFromNotificationChannel.invoke(station.publicApiKey)
                .doOnError(e -> Log.e(TAG, e.toString()))
                .onErrorComplete();
    }

    /**
     * Runs the store, session update and channel subscribe one after another. defer makes each
     * later step call its use case only once the step before has completed. A subscribe that
     * fails, or takes longer than 5 seconds, is silently completed, but errors from storing the
     * station or updating the session reach the caller.
     */
    private Completable setCurrentStation(Station station) {
        return mCommotionStateRepository.setActiveStation(station)
                // the user session is updated before subscribing to the notification channel
                .andThen(Completable.defer(mUpdateUserSession::invoke))
                .andThen(Completable.defer(() -> mSubscribeToNotificationChannel.invoke(station.publicApiKey)
                        .timeout(5L, TimeUnit.SECONDS)
                        .onErrorComplete()))
                .doOnError(e -> Log.e(TAG, e.toString()));
    }

    /**
     * Only the first app state counts, and an empty state stream errors out through firstOrError.
     * When no station is active, defaultIfEmpty substitutes the requested station, so the id check
     * sees equal ids and skips leaveStation. Example: active id 3 and requested id 7 unsubscribe
     * station 3 first, while requesting 3 again only re-runs setCurrentStation. The final defer
     * builds the store-and-subscribe chain only after the leave step completes.
     */
    public Completable invoke(final Station station) {

        return mGetAppState.invoke()
                .firstOrError()
                .flatMapMaybe(s -> Maybe.fromOptional(s.getActiveStation()))
                .doOnError(e -> Log.e(TAG, "Error", e))
                .defaultIfEmpty(station)
                .flatMapCompletable(activeStation -> (activeStation.id != station.id) ?
                        leaveStation(activeStation) : Completable.complete())
                .andThen(Completable.defer(() -> setCurrentStation(station)));
    }

}
