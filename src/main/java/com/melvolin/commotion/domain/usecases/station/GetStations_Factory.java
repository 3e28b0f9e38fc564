/*
 * Dagger Factory that builds GetStations. Each get() call pulls a GetAppState from its Provider
 * and passes it to newInstance, so each call makes a new GetStations; create wraps a provider into
 * a factory.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStations_Factory implements Factory<GetStations> {
  private final Provider<GetAppState> getAppStateProvider;

  public GetStations_Factory(Provider<GetAppState> getAppStateProvider) {
    this.getAppStateProvider = getAppStateProvider;
  }

  @Override
  public GetStations get() {
    return newInstance(getAppStateProvider.get());
  }

  public static GetStations_Factory create(Provider<GetAppState> getAppStateProvider) {
    return new GetStations_Factory(getAppStateProvider);
  }

  public static GetStations newInstance(GetAppState getAppState) {
    return new GetStations(getAppState);
  }
}
