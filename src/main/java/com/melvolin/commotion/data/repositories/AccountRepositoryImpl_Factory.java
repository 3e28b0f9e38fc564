/*
 * Dagger Factory that builds AccountRepositoryImpl from providers of the database and the two
 * sign-in sources. get pulls one value from each provider and passes them to newInstance, so every
 * call constructs a new repository, which registers its own listeners on the sources it receives.
 * create only wraps the three providers.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.TwitterSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  private final Provider<FacebookSource> facebookSourceProvider;

  private final Provider<TwitterSource> twitterSourceProvider;

  public AccountRepositoryImpl_Factory(
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<FacebookSource> facebookSourceProvider,
      Provider<TwitterSource> twitterSourceProvider) {
    this.commotionDatabaseProvider = commotionDatabaseProvider;
    this.facebookSourceProvider = facebookSourceProvider;
    this.twitterSourceProvider = twitterSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Providers are read in constructor-parameter order: database, Facebook source, then Twitter
    // source.
    return newInstance(commotionDatabaseProvider.get(), facebookSourceProvider.get(), twitterSourceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<FacebookSource> facebookSourceProvider,
      Provider<TwitterSource> twitterSourceProvider) {
    return new AccountRepositoryImpl_Factory(commotionDatabaseProvider, facebookSourceProvider, twitterSourceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers.
   */
  public static AccountRepositoryImpl newInstance(CommotionDatabase commotionDatabase,
      FacebookSource facebookSource, TwitterSource twitterSource) {
    return new AccountRepositoryImpl(commotionDatabase, facebookSource, twitterSource);
  }
}
