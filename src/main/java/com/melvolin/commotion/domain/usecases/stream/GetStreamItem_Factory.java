/*
 * Builds GetStreamItem instances for Dagger from two stored providers, one for
 * RequireStationAndIdentity and one for StreamRepository. Each get() call pulls a value from both
 * providers and passes them to newInstance, so whether the dependencies are shared depends on how
 * those providers are scoped.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamItem_Factory implements Factory<GetStreamItem> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetStreamItem_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetStreamItem get() {
    // Both providers are queried on every call, and their results are passed in the order the
    // GetStreamItem constructor expects.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static GetStreamItem_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetStreamItem_Factory(requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can build a GetStreamItem here without going
   * through providers.
   */
  public static GetStreamItem newInstance(
      RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
    return new GetStreamItem(requireStationAndIdentity, streamRepository);
  }
}
