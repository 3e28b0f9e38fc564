package com.melvolin.commotion.ui.notifications;

import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStationNotifications> getStationNotificationsProvider;

  public NotificationViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStationNotifications> getStationNotificationsProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStationNotificationsProvider = getStationNotificationsProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(getActiveStationProvider.get(), getStationNotificationsProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStationNotifications> getStationNotificationsProvider) {
    return new NotificationViewModel_Factory(getActiveStationProvider, getStationNotificationsProvider);
  }

  public static NotificationViewModel newInstance(GetActiveStation getActiveStation,
      GetStationNotifications getStationNotifications) {
    return new NotificationViewModel(getActiveStation, getStationNotifications);
  }
}
