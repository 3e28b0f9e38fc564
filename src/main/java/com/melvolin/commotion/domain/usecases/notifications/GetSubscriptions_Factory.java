/*
 * Supplies GetSubscriptions instances through Dagger's Factory contract: create wraps two
 * providers in a new factory, get pulls one RequireStationAndIdentity and one
 * NotificationRepository from them, and newInstance calls the injected constructor with those
 * values.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptions_Factory implements Factory<GetSubscriptions> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetSubscriptions_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetSubscriptions get() {
    // Dependencies are fetched here, per call, so building the factory itself never asks the
    // providers for anything.
    return newInstance(requireStationAndIdentityProvider.get(), notificationRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static GetSubscriptions_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetSubscriptions_Factory(requireStationAndIdentityProvider, notificationRepositoryProvider);
  }

  /**
   * Both arguments are passed on unchanged, with no provider involved.
   */
  public static GetSubscriptions newInstance(RequireStationAndIdentity requireStationAndIdentity,
      NotificationRepository notificationRepository) {
    return new GetSubscriptions(requireStationAndIdentity, notificationRepository);
  }
}
