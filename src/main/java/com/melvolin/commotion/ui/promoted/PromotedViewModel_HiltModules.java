/*
 * Registers PromotedViewModel for injection under its class name. BindsModule adds the instance to
 * a multibound map of ViewModels with that key, and KeyModule adds the same name to a multibound
 * set of strings.
 */
package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromotedViewModel_HiltModules {
  private PromotedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.promoted.PromotedViewModel")
    public abstract ViewModel binds(PromotedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the set entry and the map key line
      // up.
      return "com.melvolin.commotion.ui.promoted.PromotedViewModel";
    }
  }
}
