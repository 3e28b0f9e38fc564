/*
 * Dagger factory that builds a GsonConverterFactory by passing a Gson from its provider to
 * AppModule.provideGsonConverterFactory. Every get() asks the provider again and calls the module
 * again, so any reuse of instances is up to the component that holds this factory.
 */
package com.melvolin.commotion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null rather than handing null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
