/*
 * Dagger factory for StationViewModel. It holds one provider per constructor dependency, and each
 * get() call pulls a value from every provider and builds a new view model through newInstance.
 * create() wraps a set of providers, while newInstance constructs the view model directly from
 * dependencies that are already available.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationViewModel_Factory implements Factory<StationViewModel> {
  /**
   * One provider per constructor argument, kept in the constructor's parameter order.
   */
  private final Provider<Application> appProvider;

  private final Provider<GetStations> getStationsProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetRatingReminder> getRatingReminderProvider;

  public StationViewModel_Factory(Provider<Application> appProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetRatingReminder> getRatingReminderProvider) {
    this.appProvider = appProvider;
    this.getStationsProvider = getStationsProvider;
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getRatingReminderProvider = getRatingReminderProvider;
  }

  @Override
  public StationViewModel get() {
    // Every call yields a separate StationViewModel; the providers are queried again each time, so
    // whether dependencies are shared depends on how they are scoped.
    return newInstance(appProvider.get(), getStationsProvider.get(), getActiveStationProvider.get(), getActiveAccountProvider.get(), getRatingReminderProvider.get());
  }

  public static StationViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetRatingReminder> getRatingReminderProvider) {
    return new StationViewModel_Factory(appProvider, getStationsProvider, getActiveStationProvider, getActiveAccountProvider, getRatingReminderProvider);
  }

  public static StationViewModel newInstance(Application app, GetStations getStations,
      GetActiveStation getActiveStation, GetActiveAccount getActiveAccount,
      GetRatingReminder getRatingReminder) {
    // Argument order must match the StationViewModel constructor: app, stations, active station,
    // active account, rating reminder.
    return new StationViewModel(app, getStations, getActiveStation, getActiveAccount, getRatingReminder);
  }
}
