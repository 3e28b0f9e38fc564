/*
 * Supplies MediaSourceRepositoryImpl for Dagger from an OkHttpClient provider and a
 * DataSource.Factory provider. Every get call resolves both providers and builds a new repository,
 * so each instance starts with its own lazily created ExoPlayer factories.
 */
package com.melvolin.commotion.data.repositories;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaSourceRepositoryImpl_Factory implements Factory<MediaSourceRepositoryImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public MediaSourceRepositoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MediaSourceRepositoryImpl get() {
    // Each call makes a new repository, so the HLS and progressive factories it builds lazily are
    // not shared with repositories from earlier calls.
    return newInstance(okHttpClientProvider.get(), dataSourceFactoryProvider.get());
  }

  public static MediaSourceRepositoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new MediaSourceRepositoryImpl_Factory(okHttpClientProvider, dataSourceFactoryProvider);
  }

  /**
   * Constructs the repository from an already resolved client and data source factory, in
   * constructor order.
   */
  public static MediaSourceRepositoryImpl newInstance(OkHttpClient okHttpClient,
      DataSource.Factory dataSourceFactory) {
    return new MediaSourceRepositoryImpl(okHttpClient, dataSourceFactory);
  }
}
