/*
 * Produces SubscribeToNotificationChannel for Dagger: the factory keeps one provider per
 * constructor dependency, create builds the factory from them, get reads both providers and
 * forwards the values to newInstance, and newInstance calls the injected constructor.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider, so the graph can ask it for a new use case object whenever
 * one is needed.
 */
public final class SubscribeToNotificationChannel_Factory implements Factory<SubscribeToNotificationChannel> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SubscribeToNotificationChannel_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SubscribeToNotificationChannel get() {
    // Each call constructs a new use case object, fetching both dependencies at that moment.
    return newInstance(requireStationAndIdentityProvider.get(), notificationRepositoryProvider.get());
  }

  public static SubscribeToNotificationChannel_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SubscribeToNotificationChannel_Factory(requireStationAndIdentityProvider, notificationRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely when the dependencies are already built.
   */
  public static SubscribeToNotificationChannel newInstance(
      RequireStationAndIdentity requireStationAndIdentity,
      NotificationRepository notificationRepository) {
    return new SubscribeToNotificationChannel(requireStationAndIdentity, notificationRepository);
  }
}
