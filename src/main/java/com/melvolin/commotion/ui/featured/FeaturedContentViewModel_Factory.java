package com.melvolin.commotion.ui.featured;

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
public final class FeaturedContentViewModel_Factory implements Factory<FeaturedContentViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public FeaturedContentViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public FeaturedContentViewModel get() {
    return newInstance(getActiveStationProvider.get());
  }

  public static FeaturedContentViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new FeaturedContentViewModel_Factory(getActiveStationProvider);
  }

  public static FeaturedContentViewModel newInstance(GetActiveStation getActiveStation) {
    return new FeaturedContentViewModel(getActiveStation);
  }
}
