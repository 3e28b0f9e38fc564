/*
 * Produces ReportStreamItem objects for Dagger from a RequireStationAndIdentity provider and a
 * StreamRepository provider. Both are held from construction. Each get() resolves them and passes
 * the results to newInstance, so no ReportStreamItem is reused by this class.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportStreamItem_Factory implements Factory<ReportStreamItem> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public ReportStreamItem_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public ReportStreamItem get() {
    // Each call asks both providers again; the values go to the constructor in the same order as
    // its parameters.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static ReportStreamItem_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new ReportStreamItem_Factory(
        requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * Code that already holds both dependencies can build a ReportStreamItem here without any
   * provider.
   */
  public static ReportStreamItem newInstance(
      RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
    return new ReportStreamItem(requireStationAndIdentity, streamRepository);
  }
}
