/*
 * Dagger Factory for GetBlockedUsers, with Providers for the active-station use case and the
 * stream repository. get() pulls both and builds a new GetBlockedUsers through newInstance on each
 * call.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedUsers_Factory implements Factory<GetBlockedUsers> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetBlockedUsers_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetBlockedUsers get() {
    // The providers are read on each call, in constructor order; whether those values are shared
    // depends on the providers.
    return newInstance(getActiveStationProvider.get(), streamRepositoryProvider.get());
  }

  public static GetBlockedUsers_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetBlockedUsers_Factory(getActiveStationProvider, streamRepositoryProvider);
  }

  /**
   * Builds the use case from plain dependencies with no providers, by calling the constructor
   * directly.
   */
  public static GetBlockedUsers newInstance(GetActiveStation getActiveStation,
      StreamRepository streamRepository) {
    return new GetBlockedUsers(getActiveStation, streamRepository);
  }
}
