/*
 * Registers AudioClipViewModel for Hilt's view model lookup: BindsModule adds the injected
 * instance to a ViewModel map, and KeyModule adds its key string to a set of keys.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AudioClipViewModel.class
)
public final class AudioClipViewModel_HiltModules {
  private AudioClipViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel")
    public abstract ViewModel binds(AudioClipViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on binds, or the key set and the ViewModel map no
      // longer match.
      return "com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel";
    }
  }
}
