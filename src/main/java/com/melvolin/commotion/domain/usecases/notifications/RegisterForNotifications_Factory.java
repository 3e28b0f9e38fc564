/*
 * Creates RegisterForNotifications for Dagger from two providers, one for CommotionStateRepository
 * and one for NotificationRepository: create stores them in a new factory, and each get call reads
 * both and passes them to newInstance, which runs the constructor.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so it can stand wherever a Provider of RegisterForNotifications is expected.
 */
public final class RegisterForNotifications_Factory implements Factory<RegisterForNotifications> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public RegisterForNotifications_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public RegisterForNotifications get() {
    // Both providers are queried on each call, left to right in constructor order, so nothing is
    // resolved before the first request.
    return newInstance(commotionStateRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static RegisterForNotifications_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new RegisterForNotifications_Factory(commotionStateRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand.
   */
  public static RegisterForNotifications newInstance(
      CommotionStateRepository commotionStateRepository,
      NotificationRepository notificationRepository) {
    return new RegisterForNotifications(commotionStateRepository, notificationRepository);
  }
}
