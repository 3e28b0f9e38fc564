/*
 * Builds ProfileViewModel instances for dependency injection. The constructor stores one Provider
 * per use case. Each get() asks all four providers for a value and passes the results to
 * newInstance, which calls the ProfileViewModel constructor. create is a static shorthand for the
 * constructor, and newInstance serves callers that already hold the four use cases and need no
 * providers.
 */
package com.melvolin.commotion.ui.profile;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<GetAccounts> getAccountsProvider;

  private final Provider<SetActiveAccount> setActiveAccountProvider;

  private final Provider<DisconnectAccount> disconnectAccountProvider;

  public ProfileViewModel_Factory(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetAccounts> getAccountsProvider,
      Provider<SetActiveAccount> setActiveAccountProvider,
      Provider<DisconnectAccount> disconnectAccountProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.getAccountsProvider = getAccountsProvider;
    this.setActiveAccountProvider = setActiveAccountProvider;
    this.disconnectAccountProvider = disconnectAccountProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are queried again on every call. Whether two view models share a use case
    // object depends on how each provider is scoped, not on this factory.
    return newInstance(getStationAndIdentityProvider.get(), getAccountsProvider.get(), setActiveAccountProvider.get(), disconnectAccountProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetAccounts> getAccountsProvider,
      Provider<SetActiveAccount> setActiveAccountProvider,
      Provider<DisconnectAccount> disconnectAccountProvider) {
    return new ProfileViewModel_Factory(getStationAndIdentityProvider, getAccountsProvider, setActiveAccountProvider, disconnectAccountProvider);
  }

  public static ProfileViewModel newInstance(GetStationAndIdentity getStationAndIdentity,
      GetAccounts getAccounts, SetActiveAccount setActiveAccount, DisconnectAccount disconnectAccount) {
    // Arguments go in the same order as the ProfileViewModel constructor parameters.
    return new ProfileViewModel(getStationAndIdentity, getAccounts, setActiveAccount, disconnectAccount);
  }
}
