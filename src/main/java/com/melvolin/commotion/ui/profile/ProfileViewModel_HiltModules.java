/*
 * Registers ProfileViewModel for injection under its fully qualified class name. BindsModule adds
 * the instance to a multibound map of ViewModels keyed by that name, and KeyModule adds the same
 * name to a multibound set of strings.
 */
package com.melvolin.commotion.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the set entry and the map key name
      // the same view model.
      return "com.melvolin.commotion.ui.profile.ProfileViewModel";
    }
  }
}
