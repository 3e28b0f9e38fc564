/*
 * Builds ConfigViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency, and on every get() it asks each provider for an instance and passes them in
 * constructor order to newInstance. Nothing is cached, so every get() yields a new view model
 * built with whatever the providers return at that moment. Whether those use cases are shared
 * depends on how they are scoped elsewhere. create assembles the factory from providers, and
 * newInstance lets a caller that already holds the dependencies build one directly.
 */
package com.melvolin.commotion.ui.config;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetAlarms> getAlarmsProvider;

  private final Provider<AddAlarm> addAlarmProvider;

  private final Provider<RemoveAlarm> removeAlarmProvider;

  private final Provider<GetAutoplay> getAutoplayProvider;

  private final Provider<SetAutoplay> setAutoplayProvider;

  public ConfigViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetAlarms> getAlarmsProvider, Provider<AddAlarm> addAlarmProvider,
      Provider<RemoveAlarm> removeAlarmProvider, Provider<GetAutoplay> getAutoplayProvider,
      Provider<SetAutoplay> setAutoplayProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getAlarmsProvider = getAlarmsProvider;
    this.addAlarmProvider = addAlarmProvider;
    this.removeAlarmProvider = removeAlarmProvider;
    this.getAutoplayProvider = getAutoplayProvider;
    this.setAutoplayProvider = setAutoplayProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Each call pulls fresh values from all six providers and builds a new ConfigViewModel.
    return newInstance(getActiveStationProvider.get(), getAlarmsProvider.get(), addAlarmProvider.get(), removeAlarmProvider.get(), getAutoplayProvider.get(), setAutoplayProvider.get());
  }

  public static ConfigViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetAlarms> getAlarmsProvider, Provider<AddAlarm> addAlarmProvider,
      Provider<RemoveAlarm> removeAlarmProvider, Provider<GetAutoplay> getAutoplayProvider,
      Provider<SetAutoplay> setAutoplayProvider) {
    return new ConfigViewModel_Factory(getActiveStationProvider, getAlarmsProvider, addAlarmProvider, removeAlarmProvider, getAutoplayProvider, setAutoplayProvider);
  }

  // The only place that calls the ConfigViewModel constructor, shared by get() and by direct
  // callers.
  public static ConfigViewModel newInstance(GetActiveStation getActiveStation, GetAlarms getAlarms,
      AddAlarm addAlarm, RemoveAlarm removeAlarm, GetAutoplay autoplay, SetAutoplay setAutoplay) {
    return new ConfigViewModel(getActiveStation, getAlarms, addAlarm, removeAlarm, autoplay, setAutoplay);
  }
}
