/*
 * Use case that records EULA acceptance in the CommotionStateRepository.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class AcceptCommotionEula {
    private final CommotionStateRepository mCommotionStateRepository;

    @Inject
    public AcceptCommotionEula(final CommotionStateRepository commotionStateRepository) {
        this.mCommotionStateRepository = commotionStateRepository;
    }

    /**
     * Always passes true, so this class can only record acceptance and never withdraw it.
     */
    public Completable invoke() {
        return mCommotionStateRepository.setEulaAccepted(true);
    }
}
