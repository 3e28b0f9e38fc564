/*
 * Makes UnsubscribeFromNotificationChannel objects for Dagger: it holds a provider for each
 * constructor dependency, create builds the factory around them, get pulls one value from each and
 * hands both to newInstance, and newInstance invokes the constructor.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this class can be injected wherever a provider of the use case
 * is wanted.
 */
public final class UnsubscribeFromNotificationChannel_Factory implements Factory<UnsubscribeFromNotificationChannel> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UnsubscribeFromNotificationChannel_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UnsubscribeFromNotificationChannel get() {
    // Every call yields a new object, with dependencies taken from the providers at the time of
    // the call rather than at factory construction.
    return newInstance(requireStationAndIdentityProvider.get(), notificationRepositoryProvider.get());
  }

  public static UnsubscribeFromNotificationChannel_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UnsubscribeFromNotificationChannel_Factory(requireStationAndIdentityProvider, notificationRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static UnsubscribeFromNotificationChannel newInstance(
      RequireStationAndIdentity requireStationAndIdentity,
      NotificationRepository notificationRepository) {
    return new UnsubscribeFromNotificationChannel(requireStationAndIdentity, notificationRepository);
  }
}
