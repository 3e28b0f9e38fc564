/*
 * Makes SendMessage instances for Dagger from two providers, one for RequireStationAndIdentity and
 * one for StreamRepository. The constructor only stores them. Every get() resolves both and passes
 * them to newInstance, so scoping is decided by the providers.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessage_Factory implements Factory<SendMessage> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public SendMessage_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public SendMessage get() {
    // Both providers are invoked on each call, and a new SendMessage is returned every time.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static SendMessage_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new SendMessage_Factory(requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * This method builds a SendMessage straight from ready dependencies, bypassing the providers.
   */
  public static SendMessage newInstance(
      RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
    return new SendMessage(requireStationAndIdentity, streamRepository);
  }
}
