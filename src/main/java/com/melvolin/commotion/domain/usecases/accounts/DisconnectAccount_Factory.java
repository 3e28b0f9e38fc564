/*
 * Dagger factory for DisconnectAccount. Each get() pulls an AccountRepository from the provider
 * and wraps it in a new DisconnectAccount. create builds the factory from a provider, and
 * newInstance builds the use case from a repository that is already resolved.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectAccount_Factory implements Factory<DisconnectAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DisconnectAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DisconnectAccount get() {
    // One provider lookup happens per instance; repository sharing follows that provider's scope.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DisconnectAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DisconnectAccount_Factory(accountRepositoryProvider);
  }

  public static DisconnectAccount newInstance(AccountRepository accountRepository) {
    return new DisconnectAccount(accountRepository);
  }
}
