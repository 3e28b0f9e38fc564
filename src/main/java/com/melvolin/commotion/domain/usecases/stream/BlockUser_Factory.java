/*
 * Dagger Factory for BlockUser. It keeps a Provider for the station-and-identity requirement and
 * one for the stream repository, and get() reads both and builds a new BlockUser through
 * newInstance.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUser_Factory implements Factory<BlockUser> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public BlockUser_Factory(Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public BlockUser get() {
    // Both providers are queried on each get(), in constructor order, so this factory caches no
    // instance.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static BlockUser_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new BlockUser_Factory(requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * Static path that skips the providers and calls the constructor with values already at hand.
   */
  public static BlockUser newInstance(RequireStationAndIdentity requireStationAndIdentity,
      StreamRepository streamRepository) {
    return new BlockUser(requireStationAndIdentity, streamRepository);
  }
}
