/*
 * Dagger factory that builds a new RequireStationAndIdentity on each get(), pulling a GetAppState
 * from its provider at that moment. create wraps a provider for the object graph, and newInstance
 * builds directly from a dependency that is already resolved.
 */
package com.melvolin.commotion.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequireStationAndIdentity_Factory implements Factory<RequireStationAndIdentity> {
  private final Provider<GetAppState> getAppStateProvider;

  public RequireStationAndIdentity_Factory(Provider<GetAppState> getAppStateProvider) {
    this.getAppStateProvider = getAppStateProvider;
  }

  @Override
  public RequireStationAndIdentity get() {
    // No caching happens here, so each call yields a fresh use case.
    return newInstance(getAppStateProvider.get());
  }

  public static RequireStationAndIdentity_Factory create(
      Provider<GetAppState> getAppStateProvider) {
    return new RequireStationAndIdentity_Factory(getAppStateProvider);
  }

  public static RequireStationAndIdentity newInstance(GetAppState getAppState) {
    return new RequireStationAndIdentity(getAppState);
  }
}
