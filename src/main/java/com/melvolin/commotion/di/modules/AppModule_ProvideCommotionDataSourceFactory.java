/*
 * Wraps AppModule.provideCommotionDataSource in a Dagger Factory. get() resolves three things at
 * call time: the "CoreUrl" string, the OkHttpClient and the converter factory. It passes them to
 * the module method, which builds a Retrofit instance and creates the service. Nothing is cached
 * here, so each get() yields a new Retrofit and a new service implementation.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCommotionDataSourceFactory implements Factory<CommotionDataSource> {
  private final AppModule module;

  private final Provider<String> coreUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public AppModule_ProvideCommotionDataSourceFactory(AppModule module,
      Provider<String> coreUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.coreUrlProvider = coreUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommotionDataSource get() {
    // Java evaluates the providers left to right, so the URL is resolved first, then the client,
    // then the converter factory.
    return provideCommotionDataSource(module, coreUrlProvider.get(), okHttpClientProvider.get(), factoryProvider.get());
  }

  public static AppModule_ProvideCommotionDataSourceFactory create(AppModule module,
      Provider<String> coreUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new AppModule_ProvideCommotionDataSourceFactory(module, coreUrlProvider, okHttpClientProvider, factoryProvider);
  }

  public static CommotionDataSource provideCommotionDataSource(AppModule instance, String coreUrl,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDataSource(coreUrl, okHttpClient, gsonConverterFactory));
  }
}
