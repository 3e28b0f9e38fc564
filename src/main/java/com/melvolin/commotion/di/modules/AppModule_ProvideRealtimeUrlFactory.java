/*
 * Binds AppModule's realtime URL method, which takes the Application, into a Dagger Factory for a
 * String. Each get() fetches the Application, passes it through the static helper and returns the
 * module's URL after a null check; no value is kept between calls.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRealtimeUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRealtimeUrlFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideRealtimeUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideRealtimeUrlFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideRealtimeUrlFactory(module, applicationProvider);
  }

  public static String provideRealtimeUrl(AppModule instance, Application application) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeUrl(application));
  }
}
