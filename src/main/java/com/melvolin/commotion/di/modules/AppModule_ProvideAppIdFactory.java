/*
 * Wraps AppModule.provideAppId in a Dagger Factory. Each get() resolves the Application, reads the
 * "AppId" string resource again and returns it. Preconditions.checkNotNullFromProvides throws
 * NullPointerException if the module method returns null. No value is cached here.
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
public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppIdFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppId(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppIdFactory(module, applicationProvider);
  }

  public static String provideAppId(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppId(application));
  }
}
