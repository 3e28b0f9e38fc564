/*
 * Builds LaunchViewModel instances for the DI graph. The factory holds one provider per
 * constructor dependency, and get() asks each provider for a value at call time and passes them to
 * the constructor. create wraps a set of providers, while newInstance takes ready-made values
 * directly.
 */
package com.melvolin.commotion.ui;

import android.content.Context;

import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LaunchApplication> launchApplicationProvider;

  private final Provider<ChangeActiveStation> changeActiveStationProvider;

  private final Provider<GetClosestStation> getClosestStationProvider;

  public LaunchViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<LaunchApplication> launchApplicationProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider,
      Provider<GetClosestStation> getClosestStationProvider) {
    this.contextProvider = contextProvider;
    this.launchApplicationProvider = launchApplicationProvider;
    this.changeActiveStationProvider = changeActiveStationProvider;
    this.getClosestStationProvider = getClosestStationProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each call resolves all four providers again and constructs a new view model. Arguments go in
    // constructor order: context, launch use case, station change, closest station.
    return newInstance(contextProvider.get(), launchApplicationProvider.get(), changeActiveStationProvider.get(), getClosestStationProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<LaunchApplication> launchApplicationProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider,
      Provider<GetClosestStation> getClosestStationProvider) {
    // Nothing is resolved here; the providers are only stored until get is called.
    return new LaunchViewModel_Factory(contextProvider, launchApplicationProvider, changeActiveStationProvider, getClosestStationProvider);
  }

  public static LaunchViewModel newInstance(Context context, LaunchApplication launchApplication,
      ChangeActiveStation changeActiveStation, GetClosestStation getClosestStation) {
    // Skips the providers entirely, so callers must supply every dependency themselves.
    return new LaunchViewModel(context, launchApplication, changeActiveStation, getClosestStation);
  }
}
