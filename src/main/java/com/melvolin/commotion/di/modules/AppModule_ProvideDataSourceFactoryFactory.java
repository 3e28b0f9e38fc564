/*
 * Wraps the AppModule method that builds an ExoPlayer DataSource.Factory as a Dagger Factory. Each
 * get() reads the Application from the held provider and passes it through the static helper,
 * which calls the module and rejects a null result.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDataSourceFactoryFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSource.Factory get() {
    return provideDataSourceFactory(module, applicationProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, applicationProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(
      AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceFactory(application));
  }
}
