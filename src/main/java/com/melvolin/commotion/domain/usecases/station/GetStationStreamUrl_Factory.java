/*
 * Dagger factory for GetStationStreamUrl: get() resolves a GetActiveStation and an
 * AdvertisingRepository from their providers and passes them to newInstance, and create wraps the
 * two providers in a new factory.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStationStreamUrl_Factory implements Factory<GetStationStreamUrl> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public GetStationStreamUrl_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public GetStationStreamUrl get() {
    // Each call builds a new GetStationStreamUrl with freshly resolved dependencies; the factory
    // keeps no instance.
    return newInstance(getActiveStationProvider.get(), advertisingRepositoryProvider.get());
  }

  public static GetStationStreamUrl_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new GetStationStreamUrl_Factory(
        getActiveStationProvider, advertisingRepositoryProvider);
  }

  /**
   * This factory sits in the same package as GetStationStreamUrl, which is what lets newInstance
   * call its package-private injected constructor. Moving either class to another package would
   * break this call. The argument order is active station first and advertising repository second,
   * matching that constructor.
   */
  public static GetStationStreamUrl newInstance(
      GetActiveStation getActiveStation, AdvertisingRepository advertisingRepository) {
    return new GetStationStreamUrl(getActiveStation, advertisingRepository);
  }
}
