/*
 * Dagger factory for ConnectAccount. get() asks the AccountRepository provider for a repository on
 * every call and builds a new ConnectAccount around it. create wraps a provider for the graph, and
 * newInstance constructs from a repository that is already resolved.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectAccount_Factory implements Factory<ConnectAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ConnectAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ConnectAccount get() {
    // The provider is queried per instance, so whether instances share one repository depends on
    // how that provider is scoped.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ConnectAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ConnectAccount_Factory(accountRepositoryProvider);
  }

  public static ConnectAccount newInstance(AccountRepository accountRepository) {
    return new ConnectAccount(accountRepository);
  }
}
