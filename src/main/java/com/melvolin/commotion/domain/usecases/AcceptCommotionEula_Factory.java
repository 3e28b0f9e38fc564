/*
 * Dagger factory for AcceptCommotionEula: get() resolves the CommotionStateRepository from its
 * Provider and hands it to newInstance, which calls the constructor, so every get() returns a new
 * use case object.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptCommotionEula_Factory implements Factory<AcceptCommotionEula> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public AcceptCommotionEula_Factory(Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public AcceptCommotionEula get() {
    return newInstance(commotionStateRepositoryProvider.get());
  }

  /**
   * Only stores the Provider; nothing is resolved until get() runs.
   */
  public static AcceptCommotionEula_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new AcceptCommotionEula_Factory(commotionStateRepositoryProvider);
  }

  /**
   * Skips the Provider entirely, for callers that already hold a repository.
   */
  public static AcceptCommotionEula newInstance(CommotionStateRepository commotionStateRepository) {
    return new AcceptCommotionEula(commotionStateRepository);
  }
}
