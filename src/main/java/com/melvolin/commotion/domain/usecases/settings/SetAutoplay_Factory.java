/*
 * Dagger factory for SetAutoplay: get() takes a repository from the held provider and passes it to
 * newInstance, which calls the injected constructor, and create wraps a provider in a new factory.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAutoplay_Factory implements Factory<SetAutoplay> {
  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  public SetAutoplay_Factory(Provider<CommotionStateRepository> stateRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public SetAutoplay get() {
    // Each call produces a separate SetAutoplay; nothing is cached by the factory.
    return newInstance(stateRepositoryProvider.get());
  }

  public static SetAutoplay_Factory create(
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new SetAutoplay_Factory(stateRepositoryProvider);
  }

  public static SetAutoplay newInstance(CommotionStateRepository stateRepository) {
    return new SetAutoplay(stateRepository);
  }
}
