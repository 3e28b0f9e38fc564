/*
 * Dagger factory that builds StationSelectViewModel from providers of its two use cases. get asks
 * each provider for an instance on every call and passes both to newInstance, so this class caches
 * nothing. create wraps the given providers in a new factory. newInstance calls the injected
 * constructor directly.
 */
package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationSelectViewModel_Factory implements Factory<StationSelectViewModel> {
  private final Provider<GetStations> getStationsProvider;

  private final Provider<ChangeActiveStation> changeActiveStationProvider;

  public StationSelectViewModel_Factory(Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    this.getStationsProvider = getStationsProvider;
    this.changeActiveStationProvider = changeActiveStationProvider;
  }

  @Override
  public StationSelectViewModel get() {
    // The provider order must match the constructor: GetStations first, then ChangeActiveStation.
    return newInstance(getStationsProvider.get(), changeActiveStationProvider.get());
  }

  public static StationSelectViewModel_Factory create(
      Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    return new StationSelectViewModel_Factory(getStationsProvider, changeActiveStationProvider);
  }

  public static StationSelectViewModel newInstance(GetStations getStations,
      ChangeActiveStation changeActiveStation) {
    return new StationSelectViewModel(getStations, changeActiveStation);
  }
}
