/*
 * Produces a socket.io Socket through Dagger from a realtime URL String supplied by a provider.
 * Each get() reads the URL and hands it to the static helper, which asks AppModule to build the
 * socket and null-checks it; since nothing is cached, repeated get() calls ask the module again.
 */
package com.melvolin.commotion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class AppModule_ProvideSocketIoClientFactory implements Factory<Socket> {
  private final AppModule module;

  private final Provider<String> realtimeUrlProvider;

  public AppModule_ProvideSocketIoClientFactory(
      AppModule module, Provider<String> realtimeUrlProvider) {
    this.module = module;
    this.realtimeUrlProvider = realtimeUrlProvider;
  }

  @Override
  public Socket get() {
    return provideSocketIoClient(module, realtimeUrlProvider.get());
  }

  public static AppModule_ProvideSocketIoClientFactory create(
      AppModule module, Provider<String> realtimeUrlProvider) {
    return new AppModule_ProvideSocketIoClientFactory(module, realtimeUrlProvider);
  }

  public static Socket provideSocketIoClient(AppModule instance, String realtimeUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketIoClient(realtimeUrl));
  }
}
