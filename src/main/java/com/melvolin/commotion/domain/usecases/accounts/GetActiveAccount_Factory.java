/*
 * Dagger factory for GetActiveAccount. get() pulls an AccountRepository from the provider on each
 * call and wraps it in a new GetActiveAccount. create builds the factory from a provider, and
 * newInstance builds the use case from a repository already in hand.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveAccount_Factory implements Factory<GetActiveAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetActiveAccount get() {
    // A provider lookup on each call, so instances share a repository only if the provider is
    // scoped to do so.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetActiveAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetActiveAccount_Factory(accountRepositoryProvider);
  }

  public static GetActiveAccount newInstance(AccountRepository accountRepository) {
    return new GetActiveAccount(accountRepository);
  }
}
