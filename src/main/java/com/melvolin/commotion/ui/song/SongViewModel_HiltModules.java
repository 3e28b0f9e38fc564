/*
 * Registers SongViewModel with Hilt: BindsModule adds it to a view-model map under its fully
 * qualified class name, and KeyModule adds the same name to a set of keys, so the two strings must
 * stay identical.
 */
package com.melvolin.commotion.ui.song;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongViewModel_HiltModules {
  private SongViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.melvolin.commotion.ui.song.SongViewModel")
    @Binds
    public abstract ViewModel binds(SongViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.song.SongViewModel";
    }
  }
}
