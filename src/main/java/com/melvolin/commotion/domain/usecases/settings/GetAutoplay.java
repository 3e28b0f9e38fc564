/*
 * Reads the autoplay setting by mapping the repository's state Single to its isAutoPlayEnabled
 * field, so subscribers get that Boolean or the repository's error unchanged.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetAutoplay {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAutoplay(CommotionStateRepository commotionStateRepository) {
        mStateRepository = commotionStateRepository;
    }

    public Single<Boolean> invoke() {
        return mStateRepository.getState()
                .map(state -> state.isAutoPlayEnabled);
    }
}
