/*
 * Supplies FavoriteRepositoryImpl for Dagger from a Gson provider and a database provider. Both
 * are resolved again on every get call, so each call builds a new repository, which takes its
 * UserDao from that database at construction time.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public FavoriteRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.gsonProvider = gsonProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // The database is resolved here, and the repository constructor immediately asks it for
    // userDao.
    return newInstance(gsonProvider.get(), commotionDatabaseProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new FavoriteRepositoryImpl_Factory(gsonProvider, commotionDatabaseProvider);
  }

  /**
   * Constructs the repository directly from already resolved values, without going through
   * providers.
   */
  public static FavoriteRepositoryImpl newInstance(Gson gson, CommotionDatabase commotionDatabase) {
    return new FavoriteRepositoryImpl(gson, commotionDatabase);
  }
}
