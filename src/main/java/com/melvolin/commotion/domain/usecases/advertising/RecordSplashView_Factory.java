/*
 * Dagger factory for RecordSplashView, which depends on RequireStationAndIdentity and
 * AdvertisingRepository. get() pulls both from their providers on every call and constructs a new
 * use case. create only stores the providers, and newInstance builds from dependencies already in
 * hand. Argument order matches the constructor: station-and-identity use case first, repository
 * second.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSplashView_Factory implements Factory<RecordSplashView> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RecordSplashView_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RecordSplashView get() {
    // Each call resolves both providers afresh, so sharing of either dependency depends on the
    // providers' scopes.
    return newInstance(requireStationAndIdentityProvider.get(), advertisingRepositoryProvider.get());
  }

  public static RecordSplashView_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // No dependency is resolved here; resolution waits until get().
    return new RecordSplashView_Factory(requireStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  /**
   * Builds directly, bypassing the providers, for callers that already hold both dependencies.
   */
  public static RecordSplashView newInstance(RequireStationAndIdentity requireStationAndIdentity,
      AdvertisingRepository advertisingRepository) {
    return new RecordSplashView(requireStationAndIdentity, advertisingRepository);
  }
}
