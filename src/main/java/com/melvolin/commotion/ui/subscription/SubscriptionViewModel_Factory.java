/*
 * Dagger factory that builds SubscriptionViewModel from providers of its four use cases. get asks
 * every provider for an instance on each call and passes them all to newInstance, so this class
 * caches nothing. create wraps the given providers in a new factory, and newInstance calls the
 * injected constructor directly. The three methods take their arguments in the same order as the
 * constructor.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetSubscriptions> getSubscriptionsProvider;

  private final Provider<SubscribeToNotificationChannel> subscribeProvider;

  private final Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider;

  public SubscriptionViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetSubscriptions> getSubscriptionsProvider,
      Provider<SubscribeToNotificationChannel> subscribeProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getSubscriptionsProvider = getSubscriptionsProvider;
    this.subscribeProvider = subscribeProvider;
    this.unsubscribeProvider = unsubscribeProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The order must match the constructor: active station, subscriptions list, subscribe, then
    // unsubscribe.
    return newInstance(getActiveStationProvider.get(), getSubscriptionsProvider.get(), subscribeProvider.get(), unsubscribeProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetSubscriptions> getSubscriptionsProvider,
      Provider<SubscribeToNotificationChannel> subscribeProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider) {
    return new SubscriptionViewModel_Factory(getActiveStationProvider, getSubscriptionsProvider, subscribeProvider, unsubscribeProvider);
  }

  public static SubscriptionViewModel newInstance(GetActiveStation getActiveStation,
      GetSubscriptions getSubscriptions, SubscribeToNotificationChannel subscribe,
      UnsubscribeFromNotificationChannel unsubscribe) {
    // Builds the view model without any providers, from instances the caller already has.
    return new SubscriptionViewModel(getActiveStation, getSubscriptions, subscribe, unsubscribe);
  }
}
