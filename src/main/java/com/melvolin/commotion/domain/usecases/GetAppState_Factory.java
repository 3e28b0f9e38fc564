/*
 * Dagger factory for GetAppState that holds one Provider per dependency, resolves both in get()
 * and passes them to newInstance, returning a new use case on every call.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppState_Factory implements Factory<GetAppState> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  public GetAppState_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public GetAppState get() {
    return newInstance(configRepositoryProvider.get(), stateRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so both dependencies are resolved only when get()
   * runs.
   */
  public static GetAppState_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new GetAppState_Factory(configRepositoryProvider, stateRepositoryProvider);
  }

  /**
   * Argument order has to follow the GetAppState constructor, ConfigRepository first and
   * CommotionStateRepository second, since both are passed by position.
   */
  public static GetAppState newInstance(ConfigRepository configRepository,
      CommotionStateRepository stateRepository) {
    return new GetAppState(configRepository, stateRepository);
  }
}
