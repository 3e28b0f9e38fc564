/*
 * Dagger Factory for RealtimeRepositoryImpl: get() reads the data source from its Provider and
 * calls newInstance. Because the constructor registers a message listener, each repository built
 * this way adds another listener to that source.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.RealtimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeRepositoryImpl_Factory implements Factory<RealtimeRepositoryImpl> {
  private final Provider<RealtimeDataSource> realtimeDataSourceProvider;

  public RealtimeRepositoryImpl_Factory(Provider<RealtimeDataSource> realtimeDataSourceProvider) {
    this.realtimeDataSourceProvider = realtimeDataSourceProvider;
  }

  @Override
  public RealtimeRepositoryImpl get() {
    return newInstance(realtimeDataSourceProvider.get());
  }

  public static RealtimeRepositoryImpl_Factory create(
      Provider<RealtimeDataSource> realtimeDataSourceProvider) {
    return new RealtimeRepositoryImpl_Factory(realtimeDataSourceProvider);
  }

  public static RealtimeRepositoryImpl newInstance(RealtimeDataSource realtimeDataSource) {
    return new RealtimeRepositoryImpl(realtimeDataSource);
  }
}
