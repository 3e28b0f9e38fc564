/*
 * Registers FeaturedContentViewModel with Hilt's view-model lookup. The binds module puts the
 * class into a map keyed by its fully qualified name, and the key module adds that same name to
 * the key set, so the two strings must match.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedContentViewModel_HiltModules {
  /**
   * Only groups the modules; the private constructor prevents instances.
   */
  private FeaturedContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.featured.FeaturedContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeaturedContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melvolin.commotion.ui.featured.FeaturedContentViewModel";
    }
  }
}
