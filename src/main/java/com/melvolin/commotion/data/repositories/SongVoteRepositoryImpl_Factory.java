/*
 * Dagger Factory that constructs SongVoteRepositoryImpl from Providers of the API data source and
 * the database. get() pulls both values and delegates to newInstance, which runs the constructor.
 * create is the static entry point that wraps the two providers into a factory for the component.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongVoteRepositoryImpl_Factory implements Factory<SongVoteRepositoryImpl> {
  private final Provider<CommotionDataSource> coreClientProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public SongVoteRepositoryImpl_Factory(Provider<CommotionDataSource> coreClientProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.coreClientProvider = coreClientProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public SongVoteRepositoryImpl get() {
    // Providers are read on every call, so each get() builds a new repository from the values
    // current at that moment.
    return newInstance(coreClientProvider.get(), commotionDatabaseProvider.get());
  }

  public static SongVoteRepositoryImpl_Factory create(
      Provider<CommotionDataSource> coreClientProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new SongVoteRepositoryImpl_Factory(coreClientProvider, commotionDatabaseProvider);
  }

  public static SongVoteRepositoryImpl newInstance(CommotionDataSource coreClient,
      CommotionDatabase database) {
    return new SongVoteRepositoryImpl(coreClient, database);
  }
}
