/*
 * Creates UnblockUser objects for Dagger from a GetActiveStation provider and a StreamRepository
 * provider. Each get() resolves both and passes them to newInstance, so each call returns a new
 * instance built from whatever the providers supply.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockUser_Factory implements Factory<UnblockUser> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public UnblockUser_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public UnblockUser get() {
    // Neither dependency is cached; both providers are queried again on every request.
    return newInstance(getActiveStationProvider.get(), streamRepositoryProvider.get());
  }

  public static UnblockUser_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new UnblockUser_Factory(getActiveStationProvider, streamRepositoryProvider);
  }

  /**
   * Callers holding a station lookup and a repository can build an UnblockUser here without
   * providers.
   */
  public static UnblockUser newInstance(
      GetActiveStation getActiveStation, StreamRepository streamRepository) {
    return new UnblockUser(getActiveStation, streamRepository);
  }
}
