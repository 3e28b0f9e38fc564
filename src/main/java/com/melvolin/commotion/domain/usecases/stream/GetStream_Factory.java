/*
 * Supplies GetStream instances to Dagger by combining three providers: the active-station use
 * case, the stream repository and the realtime repository. The constructor only stores the
 * providers. Each get() call asks all three for a value and hands them to newInstance. Nothing is
 * cached in this class, so any sharing of instances comes from the providers themselves.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStream_Factory implements Factory<GetStream> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<RealtimeRepository> realtimeRepositoryProvider;

  public GetStream_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.realtimeRepositoryProvider = realtimeRepositoryProvider;
  }

  @Override
  public GetStream get() {
    // This factory creates a new GetStream on every call. The argument order matches the GetStream
    // constructor: station lookup first, then stream repository, then realtime repository.
    return newInstance(
        getActiveStationProvider.get(),
        streamRepositoryProvider.get(),
        realtimeRepositoryProvider.get());
  }

  public static GetStream_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    return new GetStream_Factory(
        getActiveStationProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  /**
   * This path skips the providers, so code that already holds the three dependencies can construct
   * a GetStream directly.
   */
  public static GetStream newInstance(
      GetActiveStation getActiveStation,
      StreamRepository streamRepository,
      RealtimeRepository realtimeRepository) {
    return new GetStream(getActiveStation, streamRepository, realtimeRepository);
  }
}
