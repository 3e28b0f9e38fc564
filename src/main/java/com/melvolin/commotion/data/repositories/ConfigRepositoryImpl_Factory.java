/*
 * Builds ConfigRepositoryImpl for Dagger from four Providers, one per constructor argument. Each
 * get call asks every provider again and constructs a new repository; this class does not hold on
 * to any instance. newInstance offers the same construction for callers that already have resolved
 * values.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  private final Provider<String> versionProvider;

  private final Provider<CommotionDataSource> coreClientProvider;

  public ConfigRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<String> versionProvider,
      Provider<CommotionDataSource> coreClientProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.versionProvider = versionProvider;
    this.coreClientProvider = coreClientProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // The order must match the constructor's (context, appId, version, coreClient). The two String
    // providers could be swapped without a compile error, which would send the version as the app
    // id.
    return newInstance(contextProvider.get(), appIdProvider.get(), versionProvider.get(), coreClientProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<String> versionProvider,
      Provider<CommotionDataSource> coreClientProvider) {
    return new ConfigRepositoryImpl_Factory(contextProvider, appIdProvider, versionProvider, coreClientProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor.
   */
  public static ConfigRepositoryImpl newInstance(Context context, String appId, String version,
      CommotionDataSource coreClient) {
    return new ConfigRepositoryImpl(context, appId, version, coreClient);
  }
}
