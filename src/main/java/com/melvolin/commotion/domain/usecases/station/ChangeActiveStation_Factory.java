/*
 * Dagger factory for ChangeActiveStation, which holds one provider per constructor dependency.
 * get() asks each provider once and passes the results to newInstance, which calls the injected
 * constructor. The static create builds a factory from the five providers.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeActiveStation_Factory implements Factory<ChangeActiveStation> {
  /**
   * Each of these five providers is queried once per get() call, so a new ChangeActiveStation is
   * built each time with whatever instances the providers return.
   */
  private final Provider<GetAppState> getAppStateProvider;

  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  private final Provider<UnsubscribeFromNotificationChannel>
      unsubscribeFromNotificationChannelProvider;

  private final Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider;

  private final Provider<UpdateUserSession> updateUserSessionProvider;

  public ChangeActiveStation_Factory(
      Provider<GetAppState> getAppStateProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider,
      Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    this.getAppStateProvider = getAppStateProvider;
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
    this.unsubscribeFromNotificationChannelProvider = unsubscribeFromNotificationChannelProvider;
    this.subscribeToNotificationChannelProvider = subscribeToNotificationChannelProvider;
    this.updateUserSessionProvider = updateUserSessionProvider;
  }

  @Override
  public ChangeActiveStation get() {
    // The arguments follow the constructor's parameter order: app state, repository, unsubscribe,
    // subscribe, then session update. Reordering them would pass a dependency into the wrong slot
    // wherever two types could match.
    return newInstance(
        getAppStateProvider.get(),
        commotionStateRepositoryProvider.get(),
        unsubscribeFromNotificationChannelProvider.get(),
        subscribeToNotificationChannelProvider.get(),
        updateUserSessionProvider.get());
  }

  /**
   * This takes the same five providers in the same order as the constructor, and only wraps them,
   * without resolving any.
   */
  public static ChangeActiveStation_Factory create(
      Provider<GetAppState> getAppStateProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider,
      Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    return new ChangeActiveStation_Factory(
        getAppStateProvider,
        commotionStateRepositoryProvider,
        unsubscribeFromNotificationChannelProvider,
        subscribeToNotificationChannelProvider,
        updateUserSessionProvider);
  }

  /**
   * A static path that builds the use case from instances already resolved, for callers that
   * bypass the providers.
   */
  public static ChangeActiveStation newInstance(
      GetAppState getAppState,
      CommotionStateRepository commotionStateRepository,
      UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel,
      SubscribeToNotificationChannel subscribeToNotificationChannel,
      UpdateUserSession updateUserSession) {
    return new ChangeActiveStation(
        getAppState,
        commotionStateRepository,
        unsubscribeFromNotificationChannel,
        subscribeToNotificationChannel,
        updateUserSession);
  }
}
