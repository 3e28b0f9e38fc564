/*
 * Use case that forwards to ConfigRepository.getCommotionEula and returns its Single unchanged.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetCommotionEula {
    private final ConfigRepository mConfigRepository;

    @Inject
    public GetCommotionEula(final ConfigRepository configRepository) {
        this.mConfigRepository = configRepository;
    }

    public Single<String> invoke() {
        return mConfigRepository.getCommotionEula();
    }
}
