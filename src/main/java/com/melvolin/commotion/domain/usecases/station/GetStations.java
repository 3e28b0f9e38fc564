/*
 * Reads the station list from the app configuration: it takes the first app state that GetAppState
 * emits and maps it to its configured stations, as a one-shot Single.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetStations {
    private final GetAppState mGetAppState;

    @Inject
    public GetStations(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Single<List<Station>> invoke() {
        return mGetAppState.invoke()
                .firstOrError()
                .map(appState -> appState.configuration.stations);
    }
}
