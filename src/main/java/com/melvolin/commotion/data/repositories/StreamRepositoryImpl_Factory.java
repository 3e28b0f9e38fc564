/*
 * Dagger Factory for StreamRepositoryImpl: it holds one Provider for each constructor dependency
 * and builds a repository from their current values each time get() is called.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRepositoryImpl_Factory implements Factory<StreamRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommotionDataSource> coreClientProvider;

  private final Provider<ImageUploadDataSource> imageUploadDataSourceProvider;

  private final Provider<CommotionDatabase> databaseProvider;

  public StreamRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CommotionDataSource> coreClientProvider,
      Provider<ImageUploadDataSource> imageUploadDataSourceProvider,
      Provider<CommotionDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.coreClientProvider = coreClientProvider;
    this.imageUploadDataSourceProvider = imageUploadDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StreamRepositoryImpl get() {
    // Calls each provider once, in constructor order, and builds a new repository on every call.
    return newInstance(contextProvider.get(), coreClientProvider.get(), imageUploadDataSourceProvider.get(), databaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static StreamRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommotionDataSource> coreClientProvider,
      Provider<ImageUploadDataSource> imageUploadDataSourceProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new StreamRepositoryImpl_Factory(contextProvider, coreClientProvider, imageUploadDataSourceProvider, databaseProvider);
  }

  /**
   * Builds a repository directly from ready values, without providers.
   */
  public static StreamRepositoryImpl newInstance(Context applicationContext,
      CommotionDataSource coreClient, ImageUploadDataSource imageUploadDataSource,
      CommotionDatabase database) {
    return new StreamRepositoryImpl(applicationContext, coreClient, imageUploadDataSource, database);
  }
}
