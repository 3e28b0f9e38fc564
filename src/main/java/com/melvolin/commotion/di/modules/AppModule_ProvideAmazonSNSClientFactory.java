/*
 * Turns AppModule.provideAmazonSNSClient into a Dagger Factory. get() asks the Application
 * provider for a value at call time and then calls the module method.
 * Preconditions.checkNotNullFromProvides throws NullPointerException if that method returns null.
 * This class caches nothing, so each get() builds a new client from the resources.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.amazonaws.services.sns.AmazonSNSClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAmazonSNSClientFactory implements Factory<AmazonSNSClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAmazonSNSClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonSNSClient get() {
    return provideAmazonSNSClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideAmazonSNSClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAmazonSNSClientFactory(module, applicationProvider);
  }

  public static AmazonSNSClient provideAmazonSNSClient(AppModule instance,
      Application application) {
    // The static form lets callers build the client with an explicit Application and skip the
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonSNSClient(application));
  }
}
