/*
 * Dagger Factory for UpdateUserSession that holds one Provider for each constructor dependency.
 * get() asks each provider for a value, in constructor order, and hands the values to newInstance,
 * which calls the constructor; create is the static way to build the factory from the three
 * providers.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserSession_Factory implements Factory<UpdateUserSession> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  public UpdateUserSession_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public UpdateUserSession get() {
    // The providers are read on every call, so whether these instances are shared is up to the
    // providers, not this factory; the argument order must match the constructor's.
    return newInstance(requireStationAndIdentityProvider.get(), getActiveAccountProvider.get(), stationRepositoryProvider.get());
  }

  public static UpdateUserSession_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    return new UpdateUserSession_Factory(requireStationAndIdentityProvider, getActiveAccountProvider, stationRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, without providers; nothing is cached, so each
   * call yields a new UpdateUserSession.
   */
  public static UpdateUserSession newInstance(RequireStationAndIdentity requireStationAndIdentity,
      GetActiveAccount getActiveAccount, StationRepository stationRepository) {
    return new UpdateUserSession(requireStationAndIdentity, getActiveAccount, stationRepository);
  }
}
