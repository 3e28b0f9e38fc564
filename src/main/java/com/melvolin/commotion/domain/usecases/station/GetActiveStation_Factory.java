/*
 * Dagger factory for GetActiveStation: get() resolves a GetAppState from the provider and passes
 * it to newInstance, which calls the injected constructor, and create wraps a provider in a new
 * factory.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveStation_Factory implements Factory<GetActiveStation> {
  private final Provider<GetAppState> getAppStateProvider;

  public GetActiveStation_Factory(Provider<GetAppState> getAppStateProvider) {
    this.getAppStateProvider = getAppStateProvider;
  }

  @Override
  public GetActiveStation get() {
    // Each get() builds a new GetActiveStation; no instance is kept.
    return newInstance(getAppStateProvider.get());
  }

  public static GetActiveStation_Factory create(Provider<GetAppState> getAppStateProvider) {
    return new GetActiveStation_Factory(getAppStateProvider);
  }

  public static GetActiveStation newInstance(GetAppState getAppState) {
    return new GetActiveStation(getAppState);
  }
}
