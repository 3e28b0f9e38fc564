/*
 * Registers NowPlayingViewModel with Hilt through two Dagger modules: one binds the instance into
 * a map of ViewModel keyed by its class name, and the other adds the same name to a set of
 * strings.
 */
package com.melvolin.commotion.ui.nowplaying;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowPlayingViewModel_HiltModules {
  private NowPlayingViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key is the same string that KeyModule.provide returns.
    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel")
    public abstract ViewModel binds(NowPlayingViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel";
    }
  }
}
