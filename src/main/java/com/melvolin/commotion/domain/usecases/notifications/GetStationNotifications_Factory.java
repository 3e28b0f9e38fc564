/*
 * Builds GetStationNotifications objects for Dagger: the factory holds a provider for each
 * constructor dependency, and get asks both providers for their values at call time, then passes
 * them to newInstance.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStationNotifications_Factory implements Factory<GetStationNotifications> {
  private final Provider<GetAppState> getAppStateProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetStationNotifications_Factory(Provider<GetAppState> getAppStateProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.getAppStateProvider = getAppStateProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetStationNotifications get() {
    // Providers are read on every call, not when the factory is built, so each instance gets
    // whatever the providers hand out at that moment.
    return newInstance(getAppStateProvider.get(), notificationRepositoryProvider.get());
  }

  public static GetStationNotifications_Factory create(
      Provider<GetAppState> getAppStateProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetStationNotifications_Factory(getAppStateProvider, notificationRepositoryProvider);
  }

  /**
   * Lets callers skip the providers and build the use case from dependencies they already hold.
   */
  public static GetStationNotifications newInstance(GetAppState getAppState,
      NotificationRepository notificationRepository) {
    return new GetStationNotifications(getAppState, notificationRepository);
  }
}
