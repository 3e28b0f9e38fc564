/*
 * Supplies a FusedLocationProviderClient through Dagger by calling AppModule with a Context.
 * Unlike the Application-based factories in this package, it depends on a Context provider, which
 * is resolved on each get() before the static helper calls the module and null-checks the client.
 */
package com.melvolin.commotion.di.modules;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationProviderClientFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The context is pulled at call time, not at construction, so the provider is untouched until
    // a client is needed.
    return provideLocationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationProviderClientFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideLocationProviderClient(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationProviderClient(context));
  }
}
