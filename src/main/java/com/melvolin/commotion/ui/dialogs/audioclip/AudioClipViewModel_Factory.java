package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;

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
public final class AudioClipViewModel_Factory implements Factory<AudioClipViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<AudioClipPlayer> audioClipPlayerProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public AudioClipViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<AudioClipPlayer> audioClipPlayerProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.applicationProvider = applicationProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.audioClipPlayerProvider = audioClipPlayerProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public AudioClipViewModel get() {
    return newInstance(applicationProvider.get(), commotionExecutorsProvider.get(), audioClipPlayerProvider.get(), getActiveStationProvider.get());
  }

  public static AudioClipViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<AudioClipPlayer> audioClipPlayerProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioClipViewModel_Factory(applicationProvider, commotionExecutorsProvider, audioClipPlayerProvider, getActiveStationProvider);
  }

  public static AudioClipViewModel newInstance(Application application,
      CommotionExecutors commotionExecutors, AudioClipPlayer audioClipPlayer,
      GetActiveStation getActiveStation) {
    return new AudioClipViewModel(application, commotionExecutors, audioClipPlayer, getActiveStation);
  }
}
