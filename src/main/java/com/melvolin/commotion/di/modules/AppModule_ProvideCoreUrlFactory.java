/*
 * Wraps AppModule.provideCoreUrl in a Dagger Factory for the string named "CoreUrl". Each get()
 * resolves the Application and reads the resource again, and no value is cached.
 * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method returns
 * null, and the result becomes the Retrofit base URL.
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
public final class AppModule_ProvideCoreUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCoreUrlFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideCoreUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideCoreUrlFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCoreUrlFactory(module, applicationProvider);
  }

  public static String provideCoreUrl(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUrl(application));
  }
}
