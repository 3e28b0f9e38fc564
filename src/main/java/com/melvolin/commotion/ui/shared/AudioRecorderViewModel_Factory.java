package com.melvolin.commotion.ui.shared;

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
    "rawtypes"
})
public final class AudioRecorderViewModel_Factory implements Factory<AudioRecorderViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public AudioRecorderViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public AudioRecorderViewModel get() {
    return newInstance(getActiveStationProvider.get());
  }

  public static AudioRecorderViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioRecorderViewModel_Factory(getActiveStationProvider);
  }

  public static AudioRecorderViewModel newInstance(GetActiveStation getActiveStation) {
    return new AudioRecorderViewModel(getActiveStation);
  }
}
