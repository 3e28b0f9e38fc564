/*
 * Registers ConfigViewModel with Hilt's view-model support. BindsModule puts it into the ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings have to match the class name exactly for the lookup to find it.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigViewModel_HiltModules {
  /**
   * Only holds the two modules; the private constructor blocks instantiation from outside.
   */
  private ConfigViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.config.ConfigViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melvolin.commotion.ui.config.ConfigViewModel";
    }
  }
}
