/*
 * Builds SaveNotifications for Dagger: create wraps the one NotificationRepository provider, get
 * reads that provider on each call, and newInstance runs the constructor with the value.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNotifications_Factory implements Factory<SaveNotifications> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SaveNotifications_Factory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SaveNotifications get() {
    // The repository is looked up only when an instance is requested, not when the factory is
    // made.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static SaveNotifications_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SaveNotifications_Factory(notificationRepositoryProvider);
  }

  public static SaveNotifications newInstance(NotificationRepository notificationRepository) {
    return new SaveNotifications(notificationRepository);
  }
}
