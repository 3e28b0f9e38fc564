/*
 * Streams the active station: each app state is reduced to its optional active station, states
 * without one are skipped, and repeats of an equal station in a row are dropped, so subscribers
 * see only changes.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetActiveStation {

    private final GetAppState mGetAppState;

    @Inject
    public GetActiveStation(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Observable<Station> invoke() {

        return mGetAppState.invoke()
                .flatMapMaybe(s -> Maybe.fromOptional(s.getActiveStation()))
                .distinctUntilChanged();
    }
}
