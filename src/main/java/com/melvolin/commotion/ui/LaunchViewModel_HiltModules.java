/*
 * Registers LaunchViewModel with Hilt's view model lookup in the activity-retained component.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same string to a set of keys. The two strings must match exactly.
 */
package com.melvolin.commotion.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchViewModel_HiltModules {
  // Private constructor; the class only groups the two modules.
  private LaunchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.LaunchViewModel")
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.LaunchViewModel";
    }
  }
}
