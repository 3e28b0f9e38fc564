/*
 * Registers PlaylistViewModel with Dagger under a string key equal to its full class name, through
 * two modules that must use the identical string.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.playlist.PlaylistViewModel")
    public abstract ViewModel binds(PlaylistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the same key string to a set, matching the map entry above.
      return "com.melvolin.commotion.ui.playlist.PlaylistViewModel";
    }
  }
}
