/*
 * Creates PromotedViewModel instances for dependency injection. get() asks the stored provider for
 * a GetActiveStation and passes it to newInstance, which calls the constructor, and create wraps a
 * provider in a new factory. Each get() builds a new view model, so each call starts its own
 * station subscription in that constructor.
 */
package com.melvolin.commotion.ui.promoted;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotedViewModel_Factory implements Factory<PromotedViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public PromotedViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public PromotedViewModel get() {
    return newInstance(getActiveStationProvider.get());
  }

  public static PromotedViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new PromotedViewModel_Factory(getActiveStationProvider);
  }

  public static PromotedViewModel newInstance(GetActiveStation getActiveStation) {
    return new PromotedViewModel(getActiveStation);
  }
}
