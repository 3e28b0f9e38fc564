/*
 * Dagger factory for DidAutoplayAudio: get() takes a repository from the held provider and passes
 * it to the static newInstance, and create only wraps a provider in a new factory.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DidAutoplayAudio_Factory implements Factory<DidAutoplayAudio> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public DidAutoplayAudio_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public DidAutoplayAudio get() {
    // Each get() builds a new DidAutoplayAudio; the factory caches nothing, so any sharing of the
    // repository comes from the provider's own binding.
    return newInstance(commotionStateRepositoryProvider.get());
  }

  public static DidAutoplayAudio_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new DidAutoplayAudio_Factory(commotionStateRepositoryProvider);
  }

  public static DidAutoplayAudio newInstance(CommotionStateRepository commotionStateRepository) {
    return new DidAutoplayAudio(commotionStateRepository);
  }
}
