/*
 * Supplies the AudioControlViewModel key string to Dagger as a Factory, delegating to
 * KeyModule.provide and rejecting a null result.
 */
package com.melvolin.commotion.ui.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance, created through the holder class on
    // first use, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
    // rather than later in lookup.
    return Preconditions.checkNotNullFromProvides(AudioControlViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AudioControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
