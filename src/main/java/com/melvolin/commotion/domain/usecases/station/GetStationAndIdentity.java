/*
 * Pairs the current active station with the stored user identity in one Single. It takes the first
 * station that GetActiveStation emits and the repository's identity Single, and combines them with
 * zip into an androidx Pair.
 */
package com.melvolin.commotion.domain.usecases.station;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStationAndIdentity {

    private final GetActiveStation mGetActiveStation;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetStationAndIdentity(GetActiveStation getActiveStation,
                                 CommotionStateRepository stateRepository) {
        mGetActiveStation = getActiveStation;
        mStateRepository = stateRepository;
    }

    public Single<Pair<Station, Identity>> invoke() {

        // zip emits only after both sources succeed, and fails if either one fails. firstOrError
        // waits until a station is present and errors with NoSuchElementException if the state
        // stream completes without one. The Pair holds the station first and the identity second.
        return Single.zip(
                mGetActiveStation.invoke().firstOrError(),
                mStateRepository.getIdentity(),
                Pair::new);
    }

}
