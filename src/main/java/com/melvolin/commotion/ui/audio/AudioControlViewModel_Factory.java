/*
 * Builds AudioControlViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get call it reads every provider and passes the three values to the
 * constructor. create wraps a set of providers in a new factory, and newInstance is the plain
 * constructor call that get delegates to.
 */
package com.melvolin.commotion.ui.audio;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioControlViewModel_Factory implements Factory<AudioControlViewModel> {
  // Providers are read on every get, so whether dependencies are shared between view models
  // depends on how each provider is scoped.
  private final Provider<GetAutoplay> getAutoplayProvider;

  private final Provider<DidAutoplayAudio> didAutoplayAudioProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public AudioControlViewModel_Factory(Provider<GetAutoplay> getAutoplayProvider,
      Provider<DidAutoplayAudio> didAutoplayAudioProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.getAutoplayProvider = getAutoplayProvider;
    this.didAutoplayAudioProvider = didAutoplayAudioProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public AudioControlViewModel get() {
    // Providers are read in constructor argument order: the autoplay reader, the autoplay recorder
    // and the active-station reader.
    return newInstance(getAutoplayProvider.get(), didAutoplayAudioProvider.get(), getActiveStationProvider.get());
  }

  public static AudioControlViewModel_Factory create(
      Provider<GetAutoplay> getAutoplayProvider,
      Provider<DidAutoplayAudio> didAutoplayAudioProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioControlViewModel_Factory(getAutoplayProvider, didAutoplayAudioProvider, getActiveStationProvider);
  }

  // Also usable directly when the three dependencies are already in hand.
  public static AudioControlViewModel newInstance(GetAutoplay getAutoplay,
      DidAutoplayAudio didAutoplayAudio, GetActiveStation getActiveStation) {
    return new AudioControlViewModel(getAutoplay, didAutoplayAudio, getActiveStation);
  }
}
