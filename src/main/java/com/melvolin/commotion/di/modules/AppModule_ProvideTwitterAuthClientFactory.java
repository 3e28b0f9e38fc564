/*
 * Exposes AppModule's TwitterAuthClient method as a Dagger Factory that needs only the module
 * itself. get() delegates to the static helper, which calls the module and throws
 * NullPointerException on a null client.
 */
package com.melvolin.commotion.di.modules;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTwitterAuthClientFactory implements Factory<TwitterAuthClient> {
  private final AppModule module;

  public AppModule_ProvideTwitterAuthClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TwitterAuthClient get() {
    // No instance is held, so each call asks the module again.
    return provideTwitterAuthClient(module);
  }

  public static AppModule_ProvideTwitterAuthClientFactory create(AppModule module) {
    return new AppModule_ProvideTwitterAuthClientFactory(module);
  }

  public static TwitterAuthClient provideTwitterAuthClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterAuthClient());
  }
}
