/*
 * Dagger factory for GetCommotionEula: get() resolves the ConfigRepository from its Provider and
 * passes it to newInstance, so each call yields a new use case.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommotionEula_Factory implements Factory<GetCommotionEula> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetCommotionEula_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetCommotionEula get() {
    return newInstance(configRepositoryProvider.get());
  }

  /**
   * Stores the Provider only; the repository is resolved later in get().
   */
  public static GetCommotionEula_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetCommotionEula_Factory(configRepositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds, bypassing the Provider.
   */
  public static GetCommotionEula newInstance(ConfigRepository configRepository) {
    return new GetCommotionEula(configRepository);
  }
}
