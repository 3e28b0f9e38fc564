/*
 * Turns AppModule's image URL method into a Dagger Factory for a String. The Application is
 * fetched from its provider on each get(), then passed to the static helper, which calls the
 * module and null-checks the returned URL.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideImageUrlFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideImageUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideImageUrlFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideImageUrlFactory(module, applicationProvider);
  }

  public static String provideImageUrl(AppModule instance, Application application) {
    // A null URL throws here rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrl(application));
  }
}
