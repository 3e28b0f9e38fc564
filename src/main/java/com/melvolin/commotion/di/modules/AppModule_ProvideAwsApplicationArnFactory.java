/*
 * Wraps AppModule.provideAwsApplicationArn in a Dagger Factory for the string named
 * "awsApplicationArn". Each get() resolves the Application and reads the resource again.
 * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method returns
 * null. No value is cached between calls.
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
public final class AppModule_ProvideAwsApplicationArnFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAwsApplicationArnFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAwsApplicationArn(module, applicationProvider.get());
  }

  public static AppModule_ProvideAwsApplicationArnFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAwsApplicationArnFactory(module, applicationProvider);
  }

  public static String provideAwsApplicationArn(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsApplicationArn(application));
  }
}
