/*
 * Dagger Factory for AdvertisingRepositoryImpl, holding providers for a Context and the API data
 * source. get reads both providers and calls newInstance, so each call builds a new repository
 * and, with it, starts a new identifier lookup when advertising support is enabled. create only
 * wraps the providers.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingRepositoryImpl_Factory implements Factory<AdvertisingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommotionDataSource> commotionDataSourceProvider;

  public AdvertisingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commotionDataSourceProvider = commotionDataSourceProvider;
  }

  @Override
  public AdvertisingRepositoryImpl get() {
    return newInstance(contextProvider.get(), commotionDataSourceProvider.get());
  }

  public static AdvertisingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    return new AdvertisingRepositoryImpl_Factory(contextProvider, commotionDataSourceProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies.
   */
  public static AdvertisingRepositoryImpl newInstance(Context context,
      CommotionDataSource commotionDataSource) {
    return new AdvertisingRepositoryImpl(context, commotionDataSource);
  }
}
