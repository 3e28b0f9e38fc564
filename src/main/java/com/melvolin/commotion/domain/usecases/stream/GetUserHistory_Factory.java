/*
 * Creates GetUserHistory objects for Dagger. It keeps a provider for RequireStationAndIdentity and
 * one for StreamRepository, and on each get() it resolves both and forwards them to newInstance.
 * No instance is held between calls.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserHistory_Factory implements Factory<GetUserHistory> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetUserHistory_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetUserHistory get() {
    // Both providers are called every time, so each call yields a new GetUserHistory built from
    // whatever the providers return.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static GetUserHistory_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetUserHistory_Factory(requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * This entry point takes ready dependencies instead of providers and simply calls the
   * GetUserHistory constructor with them.
   */
  public static GetUserHistory newInstance(
      RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
    return new GetUserHistory(requireStationAndIdentity, streamRepository);
  }
}
