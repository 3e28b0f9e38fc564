/*
 * Registers FavoritesViewModel with Hilt's view-model lookup. One module binds the class into a
 * map keyed by its fully qualified name, and the other adds that same name to the key set, so both
 * strings must stay identical.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  /**
   * Only groups the two modules; the private constructor blocks instances.
   */
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.favorites.FavoritesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melvolin.commotion.ui.favorites.FavoritesViewModel";
    }
  }
}
