/*
 * Dagger factory for GetAccounts. get() fetches an AccountRepository from its provider each time
 * and returns a new GetAccounts. create wraps a provider, and newInstance takes a repository that
 * is already resolved.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccounts_Factory implements Factory<GetAccounts> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccounts_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccounts get() {
    // A fresh use case per call; any sharing of the repository depends on the provider's scope.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccounts_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccounts_Factory(accountRepositoryProvider);
  }

  public static GetAccounts newInstance(AccountRepository accountRepository) {
    return new GetAccounts(accountRepository);
  }
}
