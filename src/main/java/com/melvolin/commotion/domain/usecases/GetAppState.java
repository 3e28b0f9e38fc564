/*
 * Use case that merges the live CommotionState, the live Identity and the configuration into a
 * single stream of AppState values.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.utils.AppState;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetAppState {

    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAppState(final ConfigRepository configRepository, final CommotionStateRepository commotionStateRepository) {
        this.mConfigRepository = configRepository;
        this.mStateRepository = commotionStateRepository;
    }

    public Observable<AppState> invoke() {
        // combineLatest emits nothing until all three sources have emitted once; after that each
        // new state or identity yields a new AppState paired with the one configuration value, and
        // an error from any source ends the stream.
        return Observable.combineLatest(
                mStateRepository.observeState(),
                mStateRepository.observeIdentity(),
                mConfigRepository.getConfig().map(response -> response.configuration).toObservable(),
                AppState::new
        );
    }
}
