/*
 * Dagger factory for RecordAdImpression, which depends on RequireStationAndIdentity and
 * AdvertisingRepository. get() pulls both from their providers on each call and builds a new use
 * case. create stores the two providers, and newInstance constructs from dependencies that are
 * already resolved. Parameter order is fixed and matches the use case's constructor.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAdImpression_Factory implements Factory<RecordAdImpression> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RecordAdImpression_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RecordAdImpression get() {
    // Resolving RequireStationAndIdentity through its provider in turn resolves its own
    // GetAppState dependency. Each call produces a new RecordAdImpression.
    return newInstance(requireStationAndIdentityProvider.get(), advertisingRepositoryProvider.get());
  }

  public static RecordAdImpression_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Nothing is resolved at creation time; providers are only held until get().
    return new RecordAdImpression_Factory(requireStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static RecordAdImpression newInstance(RequireStationAndIdentity requireStationAndIdentity,
      AdvertisingRepository advertisingRepository) {
    return new RecordAdImpression(requireStationAndIdentity, advertisingRepository);
  }
}
