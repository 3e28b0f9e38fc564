/*
 * Resolves, as a one-shot value, the active station paired with the user identity taken from the
 * first app state that GetAppState emits. Later emissions are ignored. A state with no active
 * station makes the Single fail with StationAndIdentityNotFoundException, so callers get either a
 * pair or an error and never an empty result. The identity is paired as-is and is not checked.
 */
package com.melvolin.commotion.domain.usecases;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class RequireStationAndIdentity {
    private final GetAppState mGetAppState;

    @Inject
    public RequireStationAndIdentity(@NonNull GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    @NonNull
    public Single<Pair<Station, Identity>> invoke() {

        // firstOrError means a state stream that completes without emitting fails with
        // NoSuchElementException, not with the custom exception below.
        return mGetAppState.invoke()
                .firstOrError()
                .flatMapMaybe(appState ->
                        Maybe.fromOptional(
                                appState.getActiveStation()
                                        .map(station -> Pair.create(
                                                station,
                                                appState.identity
                                        ))
                        )
                )
                .switchIfEmpty(Single.error(new StationAndIdentityNotFoundException()));
    }

    /**
     * Raised only when the first app state has no active station.
     */
    static class StationAndIdentityNotFoundException extends RuntimeException {
        public StationAndIdentityNotFoundException() {
            super("Station and/or Identity not available.");
        }

    }
}
