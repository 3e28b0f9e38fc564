/*
 * Dagger factory for GetStationAndIdentity. get() resolves one GetActiveStation and one repository
 * from their providers and passes both to newInstance, which calls the injected constructor.
 * create builds a factory from the two providers in constructor order.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStationAndIdentity_Factory implements Factory<GetStationAndIdentity> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  public GetStationAndIdentity_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public GetStationAndIdentity get() {
    // Both providers are queried anew on every call, so each GetStationAndIdentity gets whatever
    // instances the providers yield at that moment. The argument order matches the constructor,
    // active station first and repository second.
    return newInstance(getActiveStationProvider.get(), stateRepositoryProvider.get());
  }

  public static GetStationAndIdentity_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new GetStationAndIdentity_Factory(getActiveStationProvider, stateRepositoryProvider);
  }

  public static GetStationAndIdentity newInstance(
      GetActiveStation getActiveStation, CommotionStateRepository stateRepository) {
    return new GetStationAndIdentity(getActiveStation, stateRepository);
  }
}
