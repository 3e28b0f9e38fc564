/*
 * Dagger factory for LaunchApplication holding Providers for the config repository, the state
 * repository and the RegisterForNotifications use case; get() resolves all three and passes them
 * to newInstance, so each call returns a new LaunchApplication.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchApplication_Factory implements Factory<LaunchApplication> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  private final Provider<RegisterForNotifications> registerForNotificationsProvider;

  public LaunchApplication_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider,
      Provider<RegisterForNotifications> registerForNotificationsProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.registerForNotificationsProvider = registerForNotificationsProvider;
  }

  @Override
  public LaunchApplication get() {
    return newInstance(configRepositoryProvider.get(), stateRepositoryProvider.get(), registerForNotificationsProvider.get());
  }

  /**
   * Wraps the three providers without resolving any of them; resolution happens only in get().
   */
  public static LaunchApplication_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider,
      Provider<RegisterForNotifications> registerForNotificationsProvider) {
    return new LaunchApplication_Factory(configRepositoryProvider, stateRepositoryProvider, registerForNotificationsProvider);
  }

  /**
   * Arguments are positional and must follow the LaunchApplication constructor: config repository,
   * state repository, then the notification registration use case.
   */
  public static LaunchApplication newInstance(ConfigRepository configRepository,
      CommotionStateRepository stateRepository,
      RegisterForNotifications registerForNotifications) {
    return new LaunchApplication(configRepository, stateRepository, registerForNotifications);
  }
}
