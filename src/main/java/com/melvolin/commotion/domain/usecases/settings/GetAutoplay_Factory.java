/*
 * Dagger factory for GetAutoplay: get() pulls a repository from the provider and hands it to
 * newInstance, which calls the injected constructor, and create wraps a provider in a new factory.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoplay_Factory implements Factory<GetAutoplay> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public GetAutoplay_Factory(Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public GetAutoplay get() {
    // No caching here: every get() call yields a fresh GetAutoplay built around whatever
    // repository the provider returns.
    return newInstance(commotionStateRepositoryProvider.get());
  }

  public static GetAutoplay_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetAutoplay_Factory(commotionStateRepositoryProvider);
  }

  public static GetAutoplay newInstance(CommotionStateRepository commotionStateRepository) {
    return new GetAutoplay(commotionStateRepository);
  }
}
