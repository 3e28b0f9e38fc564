/*
 * Wraps AppModule.provideAppVersion in a Dagger Factory. Each get() takes the current Application
 * from its provider and reads the version string resource again.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException. Nothing
 * is cached, so repeated calls repeat the resource lookup.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppVersionFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppVersionFactory(module, applicationProvider);
  }

  public static String provideAppVersion(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(application));
  }
}
