/*
 * Dagger factory for GetClosestStation that keeps Providers for the config and location
 * repositories, resolves both on each get() and builds a new use case through newInstance.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClosestStation_Factory implements Factory<GetClosestStation> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetClosestStation_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetClosestStation get() {
    return newInstance(configRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them; resolution waits for get().
   */
  public static GetClosestStation_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetClosestStation_Factory(configRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Builds directly from ready repositories, in constructor order: ConfigRepository, then
   * LocationRepository.
   */
  public static GetClosestStation newInstance(ConfigRepository configRepository,
      LocationRepository locationRepository) {
    return new GetClosestStation(configRepository, locationRepository);
  }
}
