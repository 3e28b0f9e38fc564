/*
 * Dagger factory for SetRatingReminder: get() asks the provider for a repository and hands it to
 * newInstance, which calls the injected constructor, and create wraps a provider in a new factory.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRatingReminder_Factory implements Factory<SetRatingReminder> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public SetRatingReminder_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public SetRatingReminder get() {
    // A fresh SetRatingReminder is built on every get(); the factory stores no instance.
    return newInstance(commotionStateRepositoryProvider.get());
  }

  public static SetRatingReminder_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new SetRatingReminder_Factory(commotionStateRepositoryProvider);
  }

  public static SetRatingReminder newInstance(CommotionStateRepository commotionStateRepository) {
    return new SetRatingReminder(commotionStateRepository);
  }
}
