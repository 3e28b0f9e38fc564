/*
 * Dagger Factory for StationRepositoryImpl: get() reads the CommotionDataSource from its Provider
 * and constructs the repository through newInstance, while create wraps the provider into a
 * factory.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationRepositoryImpl_Factory implements Factory<StationRepositoryImpl> {
  private final Provider<CommotionDataSource> coreClientProvider;

  public StationRepositoryImpl_Factory(Provider<CommotionDataSource> coreClientProvider) {
    this.coreClientProvider = coreClientProvider;
  }

  @Override
  public StationRepositoryImpl get() {
    return newInstance(coreClientProvider.get());
  }

  public static StationRepositoryImpl_Factory create(
      Provider<CommotionDataSource> coreClientProvider) {
    return new StationRepositoryImpl_Factory(coreClientProvider);
  }

  public static StationRepositoryImpl newInstance(CommotionDataSource coreClient) {
    return new StationRepositoryImpl(coreClient);
  }
}
