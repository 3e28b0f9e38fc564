/*
 * Builds the ImageUploadDataSource binding for Dagger from three inputs: an images URL String, an
 * OkHttpClient and a Gson converter factory. get() resolves all three providers and passes them
 * with the module to the static helper, which asks AppModule to build the data source and
 * null-checks it.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideUploadDataSourceFactory
    implements Factory<ImageUploadDataSource> {
  private final AppModule module;

  /**
   * Provider of the base URL string passed first to the module method.
   */
  private final Provider<String> imagesUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public AppModule_ProvideUploadDataSourceFactory(
      AppModule module,
      Provider<String> imagesUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.imagesUrlProvider = imagesUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ImageUploadDataSource get() {
    // Java evaluates arguments left to right, so the URL, client and converter providers are
    // queried in that order on every call.
    return provideUploadDataSource(
        module, imagesUrlProvider.get(), okHttpClientProvider.get(), factoryProvider.get());
  }

  public static AppModule_ProvideUploadDataSourceFactory create(
      AppModule module,
      Provider<String> imagesUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new AppModule_ProvideUploadDataSourceFactory(
        module, imagesUrlProvider, okHttpClientProvider, factoryProvider);
  }

  public static ImageUploadDataSource provideUploadDataSource(
      AppModule instance,
      String imagesUrl,
      OkHttpClient okHttpClient,
      GsonConverterFactory factory) {
    // A null data source from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUploadDataSource(imagesUrl, okHttpClient, factory));
  }
}
