/*
 * Dagger factory for GetRatingReminder: get() asks the provider for a repository and passes it to
 * newInstance, which runs the injected constructor, and create wraps a provider in a new factory.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatingReminder_Factory implements Factory<GetRatingReminder> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public GetRatingReminder_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public GetRatingReminder get() {
    // A new GetRatingReminder is built on every get(); the factory holds only the provider and
    // keeps no instance.
    return newInstance(commotionStateRepositoryProvider.get());
  }

  public static GetRatingReminder_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetRatingReminder_Factory(commotionStateRepositoryProvider);
  }

  public static GetRatingReminder newInstance(CommotionStateRepository commotionStateRepository) {
    return new GetRatingReminder(commotionStateRepository);
  }
}
