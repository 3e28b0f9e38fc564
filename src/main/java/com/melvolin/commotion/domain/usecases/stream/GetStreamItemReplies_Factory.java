/*
 * Dagger Factory for GetStreamItemReplies that holds Providers for its three dependencies: the
 * station-and-identity requirement, the stream repository and the realtime repository. get() reads
 * all three and builds a new instance through newInstance, and create builds the factory itself
 * from the providers.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamItemReplies_Factory implements Factory<GetStreamItemReplies> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<RealtimeRepository> realtimeRepositoryProvider;

  public GetStreamItemReplies_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.realtimeRepositoryProvider = realtimeRepositoryProvider;
  }

  @Override
  public GetStreamItemReplies get() {
    // The providers are read on every call, in constructor order, so the factory holds no instance
    // of its own.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get(), realtimeRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with no checks on the providers.
   */
  public static GetStreamItemReplies_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    return new GetStreamItemReplies_Factory(requireStationAndIdentityProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly, skipping the providers.
   */
  public static GetStreamItemReplies newInstance(
      RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository,
      RealtimeRepository realtimeRepository) {
    return new GetStreamItemReplies(requireStationAndIdentity, streamRepository, realtimeRepository);
  }
}
