/*
 * Dagger factory for SetActiveAccount, which needs two dependencies: an AccountRepository and an
 * UpdateUserSession. get() pulls both from their providers on every call and builds a new use
 * case. create wraps the two providers, and newInstance builds directly from dependencies that are
 * already resolved. Argument order matters in all three, and it matches the use case's
 * constructor.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActiveAccount_Factory implements Factory<SetActiveAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UpdateUserSession> updateUserSessionProvider;

  public SetActiveAccount_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.updateUserSessionProvider = updateUserSessionProvider;
  }

  @Override
  public SetActiveAccount get() {
    // Both providers are queried on each call, so sharing of either dependency depends on how its
    // provider is scoped.
    return newInstance(accountRepositoryProvider.get(), updateUserSessionProvider.get());
  }

  /**
   * Providers are stored as given; nothing is resolved until get() is called.
   */
  public static SetActiveAccount_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    return new SetActiveAccount_Factory(accountRepositoryProvider, updateUserSessionProvider);
  }

  public static SetActiveAccount newInstance(AccountRepository accountRepository,
      UpdateUserSession updateUserSession) {
    return new SetActiveAccount(accountRepository, updateUserSession);
  }
}
