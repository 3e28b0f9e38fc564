/*
 * Registers AudioControlViewModel with Hilt's view model lookup, using its fully qualified class
 * name as the key. BindsModule puts the instance into the view model map in the view model
 * component, and KeyModule adds the same key string to the key set in the activity-retained
 * component.
 */
package com.melvolin.commotion.ui.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AudioControlViewModel_HiltModules {
  private AudioControlViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.audio.AudioControlViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AudioControlViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set and the map would
      // name different entries.
      return "com.melvolin.commotion.ui.audio.AudioControlViewModel";
    }
  }
}
