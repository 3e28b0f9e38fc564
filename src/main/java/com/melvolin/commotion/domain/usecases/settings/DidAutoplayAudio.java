/*
 * Use case that forwards one call to the injected state repository's didAutoplayAudio method,
 * adding no logic, input or result of its own.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import javax.inject.Inject;

public class DidAutoplayAudio {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public DidAutoplayAudio(CommotionStateRepository commotionStateRepository) {
        mStateRepository = commotionStateRepository;
    }

    public void invoke() {
        mStateRepository.didAutoplayAudio();
    }
}
