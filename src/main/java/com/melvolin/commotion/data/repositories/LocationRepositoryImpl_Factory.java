/*
 * Supplies LocationRepositoryImpl for Dagger from a single FusedLocationProviderClient provider.
 * Every get call resolves the provider again and builds a new repository, and newInstance does the
 * same from a client already in hand.
 */
package com.melvolin.commotion.data.repositories;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public LocationRepositoryImpl_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The provider is asked for the client each time, so whether instances are shared depends on
    // how that provider is bound.
    return newInstance(fusedLocationProviderClientProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new LocationRepositoryImpl_Factory(fusedLocationProviderClientProvider);
  }

  /**
   * Passes the given client straight to the constructor; no provider is involved.
   */
  public static LocationRepositoryImpl newInstance(
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new LocationRepositoryImpl(fusedLocationProviderClient);
  }
}
